// Stand-in for the game's TamableAnimal: a tame flag, the owner's UUID (saved as "Owner") and a
// sitting pose.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal implements OwnableEntity {
    private boolean tame;
    private UUID owner;
    private boolean sitting;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
    }

    public boolean m_21824_() { return tame; }

    /** tame: the player becomes the owner. */
    public void m_21828_(Player player) {
        tame = true;
        owner = player.m_20148_();
    }

    @Override
    public UUID m_21805_() { return owner; }

    @Override
    public LivingEntity m_269323_() {
        return owner != null && m_9236_().m_8791_(owner) instanceof LivingEntity living ? living : null;
    }

    public boolean m_21830_(LivingEntity entity) { return entity.m_20148_().equals(owner); }

    public boolean m_21827_() { return sitting; }

    public void m_21839_(boolean sitting) { this.sitting = sitting; }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Only the owner is saved; the game also saves the sitting flag as "Sitting".
        if (owner != null) tag.m_128362_("Owner", owner);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128403_("Owner")) {
            owner = tag.m_128342_("Owner");
            tame = true;
        }
    }
}
