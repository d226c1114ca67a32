/*
 * Bootstraps the mod. The constructor hands the item, block, entity and tab deferred registers to
 * the mod event bus, and it attaches listeners for spawn placements, common setup and attribute
 * creation. Those registers are only filled during registry events that fire after construction,
 * so the entity types are read later, inside the attribute and client handlers. The nested client
 * class is found through its annotation and loaded only on the client, where it binds renderers
 * and model layers to the same registered entity types.
 */
package com.x.shoyu_suna.tarutarumod;

import com.mojang.logging.LogUtils;
import com.x.shoyu_suna.tarutarumod.block.TarutaruBlocks;
import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.entity.client.BeamRenderer;
import com.x.shoyu_suna.tarutarumod.entity.client.CanonBeamRenderer;
import com.x.shoyu_suna.tarutarumod.entity.client.ModModelLayers;
import com.x.shoyu_suna.tarutarumod.entity.client.TarutaruModel;
import com.x.shoyu_suna.tarutarumod.entity.client.TarutaruRenderer;
import com.x.shoyu_suna.tarutarumod.entity.client.TarutaruSpawn;
import com.x.shoyu_suna.tarutarumod.entity.client.tarutarubeam;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;
import com.x.shoyu_suna.tarutarumod.item.TarutaruTabs;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod("tarutarumod")
public class TarutaruMod {
    public static final String MOD_ID = "tarutarumod";
    private static final Logger LOGGER = LogUtils.getLogger();

    public TarutaruMod(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // Registry events fire after mod construction, so every deferred register and listener has
        // to be attached here rather than in a setup callback.
        TarutaruItems.register(modEventBus);
        TarutaruBlocks.register(modEventBus);
        TarutaruEntities.register(modEventBus);
        TarutaruTabs.register(modEventBus);

        modEventBus.addListener(TarutaruSpawn::onRegisterSpawnPlacements);
        modEventBus.addListener(this::commonSetup);
        modEventBus.addListener(this::entityAttributeCreation);

        // Puts this instance on the game-wide event bus, which is separate from the mod bus used
        // above, so any @SubscribeEvent instance methods would receive game events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
    }

    private void entityAttributeCreation(EntityAttributeCreationEvent event) {
        // Runs after entity registration, so TARUTARU.get() resolves here, and this is where the
        // tarutaru type is given the attribute set built by TarutaruMob.createAttributes.
        event.put(TarutaruEntities.TARUTARU.get(), TarutaruMob.createAttributes().m_22265_());
    }

    /**
     * Restricting this class to Dist.CLIENT keeps the renderer and model classes from loading on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            EntityRenderers.m_174036_(TarutaruEntities.TARUTARU.get(), TarutaruRenderer::new);
            EntityRenderers.m_174036_(TarutaruEntities.BEAM.get(), BeamRenderer::new);
            EntityRenderers.m_174036_(TarutaruEntities.CANONBEAM.get(), CanonBeamRenderer::new);
        }
        @SubscribeEvent
        public static void registerLayer(EntityRenderersEvent.RegisterLayerDefinitions event) {
            event.registerLayerDefinition(ModModelLayers.TARUTARU_LAYER, TarutaruModel::createBodyLayer);
            event.registerLayerDefinition(ModModelLayers.BEAM_LAYER, tarutarubeam::createBodyLayer);
            // Both beam layers are built by the same tarutarubeam::createBodyLayer, so the beam
            // and the canon beam share one geometry, and a change to it affects both.
            event.registerLayerDefinition(ModModelLayers.CANON_BEAM_LAYER, tarutarubeam::createBodyLayer);

        }
    }
}
