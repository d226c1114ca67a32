/*
 * Generates a pair of recipes that convert between dry pasta and the dry pasta block. A shapeless
 * recipe turns one block into nine items, and a shaped recipe packs nine items back into a block.
 * Both are passed to the consumer that the data generator supplies.
 */
package com.x.shoyu_suna.tarutarumod.datagen.server;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import java.util.function.Consumer;

import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.level.ItemLike;

public class TarutaruRecipeProvider extends RecipeProvider {
    public TarutaruRecipeProvider(PackOutput pOutput) {
        super(pOutput);
    }

    @Override
    protected void m_245200_(Consumer<FinishedRecipe> pfinishedRecipeConsumer) {
        // Dry pasta is the unpacked form, filed under MISC, and the block is the packed form,
        // filed under BUILDING_BLOCKS.
        m_247655_(pfinishedRecipeConsumer, RecipeCategory.MISC, TarutaruItems.DRY_PASTA.get(), RecipeCategory.BUILDING_BLOCKS, TarutaruBlocks.DRY_PASTA_BLOCK.get());
    }

    protected static void m_247655_(Consumer<FinishedRecipe> pfinishedRecipeConsumer, RecipeCategory pUnpackedCategory, ItemLike pUnpacked, RecipeCategory pPackedCategory, ItemLike pPacked) {
        // Shapeless recipe: pPacked is the only ingredient and the result is pUnpacked with a
        // count of 9, and both calls in the trailing pair take pPacked, the ingredient side.
        ShapelessRecipeBuilder.m_246517_(pUnpackedCategory, pUnpacked, 9).m_126209_(pPacked).m_126132_(m_176602_(pPacked), m_125977_(pPacked)).m_176498_(pfinishedRecipeConsumer);
        // Shaped recipe: three "###" rows make a 3 by 3 grid where '#' is pUnpacked, so nine
        // pieces make one pPacked, which undoes the line above; its trailing pair is keyed on
        // pUnpacked instead.
        ShapedRecipeBuilder.m_245327_(pPackedCategory, pPacked).m_126127_('#', pUnpacked).m_126130_("###").m_126130_("###").m_126130_("###").m_126132_(m_176602_(pUnpacked), m_125977_(pUnpacked)).m_176498_(pfinishedRecipeConsumer);
    }
}
