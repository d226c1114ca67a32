// Stand-in for the game's NearestAttackableTargetGoal: picks the nearest entity of its class
// within the mob's follow range that passes the predicate, and makes it the mob's target.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
    private final Mob mob;
    private final Class<T> targetType;
    private final Predicate<LivingEntity> predicate;
    private LivingEntity found;

    /**
     * The interval and the sight and reach flags are ignored; the game searches only at random
     * with that interval and can require sight of the target.
     */
    public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> predicate) {
        this.mob = mob;
        this.targetType = targetType;
        this.predicate = predicate;
        this.m_7021_(EnumSet.of(Goal.Flag.TARGET));
    }

    private double range() { return mob.m_21051_(Attributes.f_22277_).m_22135_(); }

    @Override
    public boolean m_8036_() {
        double range = range();
        found = mob.m_9236_().m_6443_(targetType, mob.m_20191_().m_82400_(range),
                e -> e != mob && e.m_6084_() && mob.m_20280_(e) <= range * range && predicate.test(e))
                .stream().min(Comparator.comparingDouble(mob::m_20280_)).orElse(null);
        return found != null;
    }

    @Override
    public void m_8056_() { mob.m_6710_(found); }

    @Override
    public boolean m_8045_() {
        LivingEntity target = mob.m_5448_();
        return target != null && target.m_6084_() && mob.m_20280_(target) <= range() * range();
    }

    @Override
    public void m_8041_() {
        mob.m_6710_(null);
        found = null;
    }
}
