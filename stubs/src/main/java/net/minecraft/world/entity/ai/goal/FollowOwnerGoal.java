// Stand-in for the game's FollowOwnerGoal: would follow the owner;
// here it never starts, as HOST.md allows.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {
    }

    @Override
    public boolean m_8036_() { return false; }
}
