/*
 * Generates the blockstate, block model and item model for the dry pasta block as a plain cube
 * with one texture on all six faces.
 */
package com.x.shoyu_suna.tarutarumod.datagen.client;

import static com.x.shoyu_suna.tarutarumod.TarutaruMod.MOD_ID;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

public class TarutaruBlockStateProvider extends BlockStateProvider {
    public TarutaruBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, MOD_ID, exFileHelper);
    }

    @Override
    protected void registerStatesAndModels() {
        // Each block added here also needs a texture at block/<registry name>, because cubeAll
        // points at that path.
        simpleBlockWithItem(TarutaruBlocks.DRY_PASTA_BLOCK);
    }

    /**
     * Unwraps the RegistryObject, which only works once blocks are registered as they are during
     * data generation, then uses the single cube_all model for both the placed block and its item
     * form.
     */
    private void simpleBlockWithItem(RegistryObject<Block> block) {
        simpleBlockWithItem(block.get(), cubeAll(block.get()));
    }
}
