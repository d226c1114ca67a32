// Stand-in for the game's ClipContext: the segment of a clip; the stand-in's clip stops at solid
// blocks, and at fluids (all of them sources here) only with SOURCE_ONLY.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/**
 * Fewer block and fluid modes than the game has.
 */
public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
    public enum Block { COLLIDER }

    public enum Fluid { NONE, SOURCE_ONLY }
}
