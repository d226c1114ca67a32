/*
 * Generates the Japanese language file with the same four keys as the English provider, so each
 * name has a translation in both languages.
 */
package com.x.shoyu_suna.tarutarumod.datagen.client;

import static com.x.shoyu_suna.tarutarumod.TarutaruMod.MOD_ID;

import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import java.util.Locale;

import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.LanguageProvider;

public class JAJPLanguageProvider extends LanguageProvider {

    public JAJPLanguageProvider(PackOutput output) {
        // Locale.JAPAN.toString() yields "ja_JP", which is lowercased to "ja_jp" to match the
        // game's file naming.
        super(output, MOD_ID, Locale.JAPAN.toString().toLowerCase());
    }

    @Override
    protected void addTranslations() {
        addItem(TarutaruItems.DRY_PASTA, "乾燥パスタ");
        addItem(TarutaruItems.CARBONARA_PASTA, "カルボナーラ");
        // This must use the same raw key as the English file, or only one language gets a tab
        // name.
        add("creativetabs.tarutaru_tab", "タルタル");
        addBlock(TarutaruBlocks.DRY_PASTA_BLOCK, "乾燥パスタブロック");
    }
}
