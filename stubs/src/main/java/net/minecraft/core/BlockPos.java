// Stand-in for the game's BlockPos: integer block coordinates.
package net.minecraft.core;

import net.minecraft.world.phys.Vec3;

public record BlockPos(int x, int y, int z) {
    /** containing: the block that holds the point. */
    public static BlockPos m_274446_(Vec3 v) {
        return new BlockPos((int) Math.floor(v.f_82479_), (int) Math.floor(v.f_82480_), (int) Math.floor(v.f_82481_));
    }

    public BlockPos m_7918_(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }

    /** relative: the neighbour on that face. */
    public BlockPos m_121945_(Direction d) { return m_7918_(d.x, d.y, d.z); }

    public BlockPos m_7495_() { return m_7918_(0, -1, 0); }

    public BlockPos m_7494_() { return m_7918_(0, 1, 0); }

    public int m_123341_() { return x; }

    public int m_123342_() { return y; }

    public int m_123343_() { return z; }
}
