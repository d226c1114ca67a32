// Stand-in for the game's Villager: a villager, with the plain mob attributes.
package net.minecraft.world.entity.npc;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class Villager extends Mob {
    public static final EntityType<Villager> TYPE = EntityType.Builder.<Villager>m_20704_((t, l) -> new Villager(l), MobCategory.CREATURE).m_20699_(0.6F, 1.95F).m_20712_("villager");

    static {
        // Plain mob attributes; the game's villager moves at 0.5 with follow range 48.
        DefaultAttributes.put(TYPE, m_21552_().m_22265_());
    }

    public Villager(Level level) {
        super(TYPE, level);
    }
}
