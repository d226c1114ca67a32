/*
 * Builds the loot-table generator from a single block sub-provider. Because the sub-provider is
 * given as a constructor reference, a fresh TarutaruBlockLootTables is made only when the provider
 * runs, under the LootContextParamSets.f_81421_ parameter set.
 */
package com.x.shoyu_suna.tarutarumod.datagen.server.loot;

import java.util.List;
import java.util.Set;

import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;

public class TarutaruLootTableProvider {
    /**
     * This lives in the loot package because TarutaruBlockLootTables' constructor is protected.
     * The empty set requires no particular table; the block tables are checked against
     * getKnownBlocks instead.
     */
    public static LootTableProvider create(PackOutput output) {
        return new LootTableProvider(output, Set.of(), List.of(
                new LootTableProvider.SubProviderEntry(TarutaruBlockLootTables::new, LootContextParamSets.f_81421_)));
    }
}
