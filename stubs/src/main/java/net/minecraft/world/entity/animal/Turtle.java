// Stand-in for the game's Turtle: a turtle, with the plain mob attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class Turtle extends Animal {
    public static final EntityType<Turtle> TYPE = EntityType.Builder.<Turtle>m_20704_((t, l) -> new Turtle(l), MobCategory.CREATURE).m_20699_(0.4F, 1.2F).m_20712_("turtle");

    static {
        DefaultAttributes.put(TYPE, m_21552_().m_22265_());
    }

    public Turtle(Level level) {
        super(TYPE, level);
    }

    /**
     * Returns null, so no offspring; the game's Turtle makes a new turtle here.
     */
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) { return null; }
}
