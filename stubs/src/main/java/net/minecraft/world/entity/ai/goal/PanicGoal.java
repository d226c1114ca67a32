// Stand-in for the game's PanicGoal: would run when hurt;
// here it never starts, as HOST.md allows.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class PanicGoal extends Goal {
    public PanicGoal(Mob mob, double speed) {
    }

    /**
     * The game starts it when hurt or on fire.
     */
    @Override
    public boolean m_8036_() { return false; }
}
