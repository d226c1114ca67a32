/*
 * Generates flat item models for the two pasta items, each pointing at a texture named after its
 * item.
 */
package com.x.shoyu_suna.tarutarumod.datagen.client;

import static com.x.shoyu_suna.tarutarumod.TarutaruMod.MOD_ID;

import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import net.minecraft.data.PackOutput;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;

public class TarutaruItemModelProvider extends ItemModelProvider {
    public TarutaruItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, MOD_ID, existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // basicItem uses the item/generated parent with layer0 at item/<registry name>, so each
        // texture file must carry the same name as its item.
        basicItem(TarutaruItems.DRY_PASTA.get());
        basicItem(TarutaruItems.CARBONARA_PASTA.get());
    }
}
