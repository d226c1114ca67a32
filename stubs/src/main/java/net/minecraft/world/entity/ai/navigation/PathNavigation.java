// Stand-in for the game's PathNavigation: remembers what it was sent to and at what speed until
// it is stopped; no path is walked.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class PathNavigation {
    protected final Mob mob;
    private Entity target;
    private double speed;

    public PathNavigation(Mob mob, Level level) { this.mob = mob; }

    /** moveTo an entity. */
    public boolean m_5624_(Entity target, double speed) {
        this.target = target;
        this.speed = speed;
        // Always reports success; the game returns false when no path is found.
        return true;
    }

    public void m_26573_() {
        target = null;
        speed = 0;
    }

    public Entity target() { return target; }

    public double speed() { return speed; }
}
