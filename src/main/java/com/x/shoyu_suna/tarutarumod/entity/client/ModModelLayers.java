/*
 * Holds the model layer locations for the mod, one each for the tarutaru mob, tarutarubeam and
 * canonbeam, all in the tarutarumod namespace with layer name "main".
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {

    /**
     * TarutaruRenderer uses this to fetch the baked parts it passes into TarutaruModel.
     */
    public static final ModelLayerLocation TARUTARU_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tarutarumod", "tarutaru"), "main");

    public static final ModelLayerLocation BEAM_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tarutarumod", "tarutarubeam"), "main");

    public static final ModelLayerLocation CANON_BEAM_LAYER =
            new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("tarutarumod", "canonbeam"), "main");

}
