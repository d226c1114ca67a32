/*
 * Renders the tarutaru mob with a TarutaruModel baked from ModModelLayers.TARUTARU_LAYER and a
 * single fixed texture, passing 0.5 as MobRenderer's shadow radius.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class TarutaruRenderer extends MobRenderer<TarutaruMob, TarutaruModel<TarutaruMob>>{

    /**
     * Returned for every entity regardless of its state, so all tarutaru mobs share one look.
     */
    private static final ResourceLocation TARUTARU_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("tarutarumod", "textures/entity/tarutaru_texture.png");

    public TarutaruRenderer(EntityRendererProvider.Context context) {

        super(context, new TarutaruModel<>(context.m_174023_(ModModelLayers.TARUTARU_LAYER)), 0.5F);

    }

    @Override
    public ResourceLocation m_5478_(TarutaruMob entity) {

        return TARUTARU_TEXTURE;

    }

}
