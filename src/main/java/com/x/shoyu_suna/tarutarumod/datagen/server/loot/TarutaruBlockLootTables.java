/*
 * Supplies block loot tables for the mod's blocks, taking the set of blocks that need a table from
 * the mod's block register.
 */
package com.x.shoyu_suna.tarutarumod.datagen.server.loot;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;

import java.util.Set;

import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.RegistryObject;

public class TarutaruBlockLootTables extends BlockLootSubProvider {
    protected TarutaruBlockLootTables() {
        super(Set.of(), FeatureFlags.f_244280_.m_247355_());
    }

    @Override
    protected void m_245660_() {
        // Any block added to TarutaruBlocks.BLOCKS needs a matching call here, because
        // getKnownBlocks reports every registered block and the base class checks that each one
        // has a table.
        this.m_245724_(TarutaruBlocks.DRY_PASTA_BLOCK.get());
    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // The method reference creates a fresh stream each time the Iterable is iterated, so it
        // can be walked more than once.
        return TarutaruBlocks.BLOCKS.getEntries().stream().map(RegistryObject::get)::iterator;
    }
}
