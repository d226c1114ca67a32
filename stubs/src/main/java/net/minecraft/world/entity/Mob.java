// Stand-in for the game's Mob: goal and target selectors (goals are registered on the server
// side only), navigation, look control and the target.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

public abstract class Mob extends LivingEntity {
    protected final GoalSelector f_21345_ = new GoalSelector();
    protected final GoalSelector f_21346_ = new GoalSelector();
    protected PathNavigation f_21344_;
    private final LookControl lookControl = new LookControl(this);
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21344_ = new GroundPathNavigation(this, level);
        if (!level.f_46443_) this.m_8099_();
    }

    public static AttributeSupplier.Builder m_21552_() {
        AttributeSupplier.Builder builder = new AttributeSupplier.Builder();
        for (var attribute : Attributes.ALL) builder.m_22268_(attribute, attribute.defaultValue());
        return builder;
    }

    protected void m_8099_() {
    }

    public PathNavigation m_21573_() { return f_21344_; }

    public LookControl m_21563_() { return lookControl; }

    public void m_21441_(BlockPathTypes type, float malus) { pathfindingMalus.put(type, malus); }

    public float m_21439_(BlockPathTypes type) { return pathfindingMalus.getOrDefault(type, 0f); }

    public LivingEntity m_5448_() { return target; }

    public void m_6710_(LivingEntity target) { this.target = target; }

    /** doHurtTarget: hurts the target by this mob's attack damage. */
    public boolean m_7327_(Entity target) {
        // Only applies the attack damage value; the game also adds enchantment damage, knockback
        // and fire aspect.
        return target.m_6469_(m_269291_().mobAttack(this), (float) m_21051_(Attributes.f_22281_).m_22135_());
    }

    protected InteractionResult m_6071_(Player player, InteractionHand hand) { return InteractionResult.PASS; }

    @Override
    public void m_8107_() {
        // Only the two selectors tick here; the game also ticks sensing, navigation and the move,
        // look and jump controls.
        super.m_8107_();
        if (!m_9236_().f_46443_) {
            f_21346_.tick();
            f_21345_.tick();
        }
    }
}
