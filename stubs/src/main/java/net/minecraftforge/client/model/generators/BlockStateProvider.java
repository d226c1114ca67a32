// Stand-in for Forge's BlockStateProvider: writes blockstates with their block and item models.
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
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class BlockStateProvider implements DataProvider {
    private final PackOutput output;
    private final Map<Path, JsonObject> files = new LinkedHashMap<>();

    /**
     * The mod id and helper are ignored, while Forge's provider checks through the helper that
     * textures exist.
     */
    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) { this.output = output; }

    protected abstract void registerStatesAndModels();

    /** The model block/<path>: the texture block/<path> on all six faces. */
    public ModelFile cubeAll(Block block) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block), model = new ResourceLocation(id.m_135827_(), "block/" + id.m_135815_());
        files.put(output.json("assets", "models", model), obj("parent", "minecraft:block/cube_all", "textures", obj("all", model.toString())));
        return new ModelFile(model);
    }

    /** One variant showing the model, and an item model with the same look. */
    public void simpleBlockWithItem(Block block, ModelFile model) {
        ResourceLocation id = ForgeRegistries.BLOCKS.getKey(block);
        files.put(output.json("assets", "blockstates", id), obj("variants", obj("", obj("model", model.getLocation().toString()))));
        files.put(output.json("assets", "models/item", id), obj("parent", model.getLocation().toString()));
    }

    @Override
    public void run() throws IOException {
        files.clear();
        registerStatesAndModels();
        for (Map.Entry<Path, JsonObject> f : files.entrySet()) DataProvider.save(f.getValue(), f.getKey());
    }
}
