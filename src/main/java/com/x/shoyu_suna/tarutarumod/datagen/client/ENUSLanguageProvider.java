/*
 * Generates the English (United States) language file, mapping the mod's two items, its block and
 * its creative tab to display names.
 */
package com.x.shoyu_suna.tarutarumod.datagen.client;

import static com.x.shoyu_suna.tarutarumod.TarutaruMod.MOD_ID;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import java.util.Locale;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class ENUSLanguageProvider extends LanguageProvider {

    public ENUSLanguageProvider(PackOutput output) {
        // Locale.US.toString() gives "en_US", which is lowercased to "en_us", the file name the
        // game expects for this language.
        super(output, MOD_ID, Locale.US.toString().toLowerCase());
    }

    @Override
    protected void addTranslations() {
        addItem(TarutaruItems.DRY_PASTA, "Dry Pasta");
        addItem(TarutaruItems.CARBONARA_PASTA, "Pasta alla Carbonara");
        // This is a literal key, not one derived from a registry entry, so it must equal the key
        // the tab's title uses.
        add("creativetabs.tarutaru_tab", "Tarutaru");
        addBlock(TarutaruBlocks.DRY_PASTA_BLOCK, "Dry Pasta Block");
    }
}
