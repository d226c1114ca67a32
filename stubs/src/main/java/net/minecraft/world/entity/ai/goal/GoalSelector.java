// Stand-in for the game's GoalSelector: each tick stops the goals that can't go on, starts those
// that can use their flags (a smaller priority number pre-empts larger ones on shared flags),
// then ticks the running ones.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }

        boolean sharesFlag(Entry other) { return !Collections.disjoint(goal.m_7684_(), other.goal.m_7684_()); }

        void stop() {
            running = false;
            goal.m_8041_();
        }
    }

    public void m_25352_(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
        goals.sort(Comparator.comparingInt(e -> e.priority));
    }

    public void tick() {
        for (Entry e : goals) if (e.running && !e.goal.m_8045_()) e.stop();
        for (Entry e : goals) {
            // Unlike the game, any running goal on a shared flag is pre-empted, as goals here
            // cannot refuse interruption and no flag can be disabled.
            if (e.running || goals.stream().anyMatch(r -> r.running && r.priority <= e.priority && r.sharesFlag(e)) || !e.goal.m_8036_()) continue;
            for (Entry r : goals) if (r.running && r.sharesFlag(e)) r.stop();
            e.running = true;
            e.goal.m_8056_();
        }
        for (Entry e : goals) if (e.running) e.goal.m_8037_();
    }
}
