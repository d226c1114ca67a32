/*
 * Client model for the canon beam entity, tied to the canon beam layer but baked from
 * tarutarubeam's geometry. It keeps the baked root and draws it unchanged. The setup step plays
 * tarutarubeam.BEAM_ANIMATION against the canon beam's own animationState, so both beam types pose
 * and animate the same way.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

/**
 * The canon beam model. Its layer is registered with tarutarubeam::createBodyLayer, so it has the
 * beam's geometry and no createBodyLayer of its own.
 */
public class canonbeam<T extends CanonBeamEntity> extends HierarchicalModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = ModModelLayers.CANON_BEAM_LAYER;

	private final ModelPart root;

	public canonbeam(ModelPart root) {

		this.root = root;

	}

	@Override
	public ModelPart m_142109_() {

		return root;

	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Resets every part first, then runs the beam's blank placeholder animation.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_233385_(entity.animationState, tarutarubeam.BEAM_ANIMATION, ageInTicks, 1.0f);

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// Draws the whole part tree with the light, overlay and colour the renderer passes. No
		// scaling happens here, so any stretch toward the target must already be on the pose stack
		// the caller hands in.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}

}
