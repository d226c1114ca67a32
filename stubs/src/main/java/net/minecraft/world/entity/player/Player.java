// Stand-in for the game's Player: two hands, an inventory, abilities, food, a shift flag and the
// messages shown to it.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public static final EntityType<Player> TYPE = EntityType.Builder.<Player>m_20704_((t, l) -> new Player(l), MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20712_("player");

    static {
        // Plain mob attributes; the game gives players attack damage 1 and movement speed 0.1.
        DefaultAttributes.put(TYPE, Mob.m_21552_().m_22265_());
    }

    private final Inventory inventory = new Inventory();
    private final Abilities abilities = new Abilities();
    private final FoodData foodData = new FoodData();
    private boolean shiftKeyDown;
    public final List<Component> messages = new ArrayList<>();

    public Player(Level level) {
        super(TYPE, level);
    }

    @Override
    protected float eyeHeight() { return 1.62f; }

    public Inventory m_150109_() { return inventory; }

    public Abilities m_150110_() { return abilities; }

    public FoodData m_36324_() { return foodData; }

    public boolean m_6144_() { return shiftKeyDown; }

    public void m_20260_(boolean down) { shiftKeyDown = down; }

    /** displayClientMessage: recorded, as nothing is shown here. */
    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
}
