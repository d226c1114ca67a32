/*
 * Registers the mod's blocks in a deferred block register, and registerBlock pairs each one with a
 * BlockItem of the same name in TarutaruItems.ITEMS. Every block is a static field whose
 * initializer calls registerBlock, so both entries are queued when the class loads. Nothing is
 * constructed until register hands BLOCKS to the event bus and the registry events run the
 * suppliers.
 */
package com.x.shoyu_suna.tarutarumod.block;

import com.x.shoyu_suna.tarutarumod.TarutaruMod;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import java.util.function.Supplier;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The id becomes tarutarumod:dry_pasta_block. Each block also gets a BlockItem of the same id in
 * TarutaruItems.ITEMS, which the tab, the recipes and the loot table use.
 */
public class TarutaruBlocks {
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, TarutaruMod.MOD_ID);

    /**
     * Declared after BLOCKS on purpose: static fields initialize in source order, so moving this
     * above BLOCKS would make registerBlock call register on a null field.
     */
    public static final RegistryObject<Block> DRY_PASTA_BLOCK = registerBlock("dry_pasta_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60978_(0.5F)));

    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        RegistryObject<T> registered = BLOCKS.register(name, block);
        // Items register after blocks, so get() works inside this supplier.
        TarutaruItems.ITEMS.register(name, () -> new BlockItem(registered.get(), new Item.Properties()));
        // Only the block's registry object is returned; the item's is not kept, so other code
        // reaches the item through ITEMS by its name.
        return registered;
    }

    /**
     * Call this from the mod constructor, like the other registers.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
    }
}
