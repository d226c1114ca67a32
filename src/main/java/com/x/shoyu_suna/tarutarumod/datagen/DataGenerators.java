/*
 * Listens on the mod event bus for the data-generation event and adds every generator the mod has.
 * The client side gets two language files, block states and item models, and the server side gets
 * recipes and loot tables. Forge finds the class through the subscriber annotation, so nothing has
 * to register it by hand. All providers share the one PackOutput and write their files when the
 * generator runs.
 */
package com.x.shoyu_suna.tarutarumod.datagen;

import com.x.shoyu_suna.tarutarumod.TarutaruMod;
import com.x.shoyu_suna.tarutarumod.datagen.client.ENUSLanguageProvider;
import com.x.shoyu_suna.tarutarumod.datagen.client.JAJPLanguageProvider;
import com.x.shoyu_suna.tarutarumod.datagen.client.TarutaruBlockStateProvider;
import com.x.shoyu_suna.tarutarumod.datagen.client.TarutaruItemModelProvider;
import com.x.shoyu_suna.tarutarumod.datagen.server.TarutaruRecipeProvider;
import com.x.shoyu_suna.tarutarumod.datagen.server.loot.TarutaruLootTableProvider;

import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = TarutaruMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class DataGenerators {
    /**
     * Fired only in a data run. Resource-pack files (languages, models) are client output and
     * data-pack files (recipes, loot tables) are server output.
     */
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = event.getPackOutput();
        // Only the two model providers take this helper, which lets them check that the models and
        // textures they refer to exist.
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();

        // The boolean decides whether the provider runs at all, so a run asking for client output
        // only skips the two server providers below, and the other way round.
        generator.addProvider(event.includeClient(), new ENUSLanguageProvider(output));
        generator.addProvider(event.includeClient(), new JAJPLanguageProvider(output));
        generator.addProvider(event.includeClient(), new TarutaruBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new TarutaruItemModelProvider(output, existingFileHelper));

        generator.addProvider(event.includeServer(), new TarutaruRecipeProvider(output));
        generator.addProvider(event.includeServer(), TarutaruLootTableProvider.create(output));
    }
}
