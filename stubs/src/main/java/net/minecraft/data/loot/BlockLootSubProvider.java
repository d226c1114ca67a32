// Stand-in for the game's BlockLootSubProvider: a mod's block loot tables, one per known block.
package net.minecraft.data.loot;

import static net.minecraft.data.DataProvider.obj;

import com.google.gson.JsonArray;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockLootSubProvider {
    protected final Set<Item> explosionResistant;
    protected final FeatureFlagSet enabledFeatures;
    private final Map<ResourceLocation, JsonArray> tables = new LinkedHashMap<>();

    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures) {
        this.explosionResistant = explosionResistant;
        this.enabledFeatures = enabledFeatures;
    }

    /** generate: adds the tables. */
    protected abstract void m_245660_();

    protected abstract Iterable<Block> getKnownBlocks();

    /** dropSelf: one pool with one roll of the block's item. */
    protected void m_245724_(Block block) {
        JsonArray pools = new JsonArray();
        // No survives_explosion condition is added; the game's dropSelf adds one for items outside
        // explosionResistant.
        pools.add(obj("rolls", 1.0, "entries", List.of(obj("type", "minecraft:item", "name", ForgeRegistries.ITEMS.getKey(block.m_5456_()).toString()))));
        tables.put(tableId(block), pools);
    }

    /** Runs generate; gives each table's pools by table id. A known block without a table fails. */
    public Map<ResourceLocation, JsonArray> tables() {
        tables.clear();
        m_245660_();
        // Every known block needs a table and extra tables pass; the game skips disabled or
        // no-loot blocks and rejects extras.
        for (Block b : getKnownBlocks())
            if (!tables.containsKey(tableId(b))) throw new IllegalStateException("Missing loot table for block " + ForgeRegistries.BLOCKS.getKey(b));
        return tables;
    }

    private static ResourceLocation tableId(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        return new ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }
}
