// Stand-in for the game's Block: properties, one state, and the item that places it.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block implements ItemLike {
    private final BlockBehaviour.Properties properties;
    private final BlockState state = new BlockState(this);
    private Item item;

    public Block(BlockBehaviour.Properties properties) { this.properties = properties; }

    public BlockBehaviour.Properties properties() { return properties; }

    public BlockState m_49966_() { return state; }

    /** Set by the BlockItem made for this block. */
    public void setItem(Item item) { this.item = item; }

    /** asItem: the block's item; a block with none has no item (null here). */
    @Override
    public Item m_5456_() { return item; }
}
