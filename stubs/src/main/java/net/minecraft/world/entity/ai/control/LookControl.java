// Stand-in for the game's LookControl: remembers what the mob looks at.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

public class LookControl {
    private Entity lookAt;

    public LookControl(Mob mob) {
    }

    /**
     * The game stores the entity's eye position, not the entity.
     */
    public void m_24960_(Entity entity, float yawSpeed, float pitchSpeed) { lookAt = entity; }

    public Entity lookAt() { return lookAt; }
}
