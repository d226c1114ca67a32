// Stand-in for the game's RandomStrollGoal: would stroll about;
// here it never starts, as HOST.md allows.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomStrollGoal extends Goal {
    public RandomStrollGoal(Mob mob, double speed) {
    }

    /**
     * The game starts it now and then at random.
     */
    @Override
    public boolean m_8036_() { return false; }
}
