// Stand-in for the game's LootTableProvider: writes the loot tables of its sub providers.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    /** The game's sub provider type is more general; block loot is all the mod makes. */
    public record SubProviderEntry(Supplier<? extends BlockLootSubProvider> provider, LootContextParamSet paramSet) {}

    private final PackOutput output;
    private final Set<ResourceLocation> requiredTables;
    private final List<SubProviderEntry> subProviders;

    public LootTableProvider(PackOutput output, Set<ResourceLocation> requiredTables, List<SubProviderEntry> subProviders) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> tables = new LinkedHashMap<>();
        for (SubProviderEntry e : subProviders)
            e.provider().get().tables().forEach((id, pools) -> {
                if (tables.put(id, DataProvider.obj("type", "minecraft:" + e.paramSet().name(), "pools", pools)) != null)
                    throw new IllegalStateException("Duplicate loot table " + id);
            });
        // Only required ids are checked; the game also validates each table's contents against its
        // parameter set and reports all problems together.
        for (ResourceLocation id : requiredTables)
            if (!tables.containsKey(id)) throw new IllegalStateException("Missing required loot table " + id);
        for (Map.Entry<ResourceLocation, JsonObject> t : tables.entrySet()) DataProvider.save(t.getValue(), output.json("data", "loot_tables", t.getKey()));
    }
}
