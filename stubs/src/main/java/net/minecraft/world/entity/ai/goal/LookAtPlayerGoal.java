// Stand-in for the game's LookAtPlayerGoal: would look at a nearby entity;
// here it never starts, as HOST.md allows.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> lookAt, float distance) {
    }

    /**
     * The game starts it at random near a target.
     */
    @Override
    public boolean m_8036_() { return false; }
}
