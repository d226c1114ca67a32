// Stand-in for Forge's ItemModelProvider: writes item models.
package net.minecraftforge.client.model.generators;

import static net.minecraft.data.DataProvider.obj;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    /**
     * The mod id and helper are ignored, while Forge's provider checks through the helper that
     * textures exist.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; }

    protected abstract void registerModels();

    /** A flat item showing the texture item/<path>. */
    public void basicItem(Item item) {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(item);
        files.put(output.json("assets", "models/item", id),
                obj("parent", "minecraft:item/generated", "textures", obj("layer0", id.m_135827_() + ":item/" + id.m_135815_())));
    }

    @Override
    public void run() throws IOException {
        files.clear();
        registerModels();
        for (Map.Entry<Path, JsonObject> f : files.entrySet()) DataProvider.save(f.getValue(), f.getKey());
    }
}
