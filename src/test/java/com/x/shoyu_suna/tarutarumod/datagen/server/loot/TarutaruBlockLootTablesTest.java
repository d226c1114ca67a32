/*
 * Checks that the loot-table provider refuses to run when a block the mod knows has no table. An
 * anonymous subclass empties the generation step, and running the provider must throw
 * IllegalStateException with dry_pasta_block in its message. The test sits in the loot package so
 * it can reach the sub-provider's protected constructor.
 */
package com.x.shoyu_suna.tarutarumod.datagen.server.loot;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;
import java.util.Set;
import launcher.Launcher;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TarutaruBlockLootTablesTest {
    @Test
    void knownBlockWithoutTableFails(@TempDir Path dir) {
        Launcher.load();
        // As if the block were added to TarutaruBlocks.BLOCKS without a table in generate.
        LootTableProvider provider = new LootTableProvider(new PackOutput(dir), Set.of(), List.of(new LootTableProvider.SubProviderEntry(
                () -> new TarutaruBlockLootTables() {
                    // With m_245660_ emptied, no table is generated, so every known block lacks
                    // one.
                    @Override
                    protected void m_245660_() {}
                }, LootContextParamSets.f_81421_)));
        // Only the block id is looked for in the message, so the wording around it may change
        // without breaking the test.
        assertTrue(assertThrows(IllegalStateException.class, provider::run).getMessage().contains("tarutarumod:dry_pasta_block"));
    }
}
