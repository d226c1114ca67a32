// Stand-in for the game's FollowOwnerGoal: a tame mob that is not sitting is sent to its owner,
// once the owner is farther than the start distance and until it is within the stop distance,
// through the navigation the mob had when the goal was made. No teleporting here.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;

public class FollowOwnerGoal extends Goal {
    private final TamableAnimal mob;
    private final PathNavigation navigation;
    private final double speed;
    private final float startDistance, stopDistance;

    public FollowOwnerGoal(TamableAnimal mob, double speed, float startDistance, float stopDistance, boolean canFly) {
        this.mob = mob;
        this.navigation = mob.m_21573_();
        this.speed = speed;
        this.startDistance = startDistance;
        this.stopDistance = stopDistance;
        this.m_7021_(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    private boolean ownerFartherThan(float distance) {
        LivingEntity owner = mob.m_269323_();
        return owner != null && !mob.m_21827_() && mob.m_20280_(owner) > distance * distance;
    }

    @Override
    public boolean m_8036_() { return ownerFartherThan(startDistance); }

    @Override
    public boolean m_8045_() { return ownerFartherThan(stopDistance); }

    /**
     * Re-sends the mob every tick; the game also looks at the owner, repaths every ten ticks and
     * teleports when far behind.
     */
    @Override
    public void m_8037_() { navigation.m_5624_(mob.m_269323_(), speed); }

    @Override
    public void m_8041_() { navigation.m_26573_(); }
}
