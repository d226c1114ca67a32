// Stand-in for the game's BlockState: a block with no properties of its own.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public record BlockState(Block block) {
    public Block m_60734_() { return block; }

    public boolean m_60713_(Block other) { return block == other; }

    /**
     * Only this one block counts as air, unlike the game's cave and void air.
     */
    public boolean m_60795_() { return block == Blocks.f_50016_; }

    public boolean isLiquid() { return block.properties().liquid; }

    /** getDestroySpeed: the hardness; negative means unbreakable. */
    public float m_60800_(Level level, BlockPos pos) { return block.properties().hardness; }

    /** canBeReplaced: air, water and the like. */
    public boolean m_247087_() { return block.properties().isReplaceable; }
}
