// Stand-in for the game's IronGolem: an iron golem, with the plain mob attributes.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.level.Level;

public class IronGolem extends Mob {
    public static final EntityType<IronGolem> TYPE = EntityType.Builder.<IronGolem>m_20704_((t, l) -> new IronGolem(l), MobCategory.CREATURE).m_20699_(1.4F, 2.7F).m_20712_("iron_golem");

    static {
        // Plain mob attributes; the game's golem has 100 health.
        DefaultAttributes.put(TYPE, m_21552_().m_22265_());
    }

    public IronGolem(Level level) {
        super(TYPE, level);
    }
}
