/*
 * Client model for the ordinary beam. createBodyLayer defines the mesh that is baked into the root
 * of this model and of canonbeam. Each frame, the setup step first clears every part back to its
 * baked pose and then applies BEAM_ANIMATION through the entity's animationState. The draw step
 * renders the root tree as posed.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.x.shoyu_suna.tarutarumod.mob.BeamEntity;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * The beam model: one "bone" holding one thin cube that runs 32 pixels (2 units) from the origin
 * along -Z. BeamRenderer turns -Z toward the target and stretches Z by half the distance, so the
 * cube reaches the target. canonbeam is baked from this same layer.
 */
public class tarutarubeam<T extends BeamEntity> extends HierarchicalModel<T> {

	public static final ModelLayerLocation LAYER_LOCATION = ModModelLayers.BEAM_LAYER;

	/**
	 * A blank placeholder for the missing animation art: looping, with no channels, so it moves
	 * no part.
	 */
	public static final AnimationDefinition BEAM_ANIMATION = AnimationDefinition.Builder.m_232275_(1.0F).m_232274_().m_232282_();

	private final ModelPart root;

	public tarutarubeam(ModelPart root) {

		this.root = root;

	}

	/**
	 * Called when the layer is registered, and its result is baked into the ModelPart that both
	 * constructors receive. The texture space is 16 by 16, with the cube's UV starting at 0, 0.
	 */
	public static LayerDefinition createBodyLayer() {

		// The cube spans -0.5 to 0.5 in X and Y and -32 to 0 in Z, so its centre line runs through
		// the bone's origin. Any change in length has to come from scaling Z, never from moving
		// the part.
		MeshDefinition meshdefinition = new MeshDefinition();

		// A blank placeholder for the missing model art. The bone sits at Y 24, which the
		// renderers' downward translate expects.
		meshdefinition.m_171576_().m_171599_("bone", CubeListBuilder.m_171558_()
						.m_171514_(0, 0)
						.m_171481_(-0.5F, -0.5F, -32.0F, 1.0F, 1.0F, 32.0F),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 16, 16);
	}

	@Override
	public ModelPart m_142109_() {

		return root;

	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

		// Resets every part first, so the animation adds to the baked pose only.
		this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
		this.m_233385_(entity.animationState, BEAM_ANIMATION, ageInTicks, 1.0f);

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// The root is drawn unscaled. A renderer that stretches Z by half the distance turns the
		// 32-pixel cube into the full span: for a distance of 10, 2 units times 5 gives 10.
		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

	}

}
