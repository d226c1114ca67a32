/*
 * Defines and animates the tarutaru mob's model. createBodyLayer builds a part tree under one body
 * part named "bone" on a 64 by 64 texture, and the constructor looks that part up from the baked
 * root. m_6973_ first passes every part to m_233569_, then applies a walk animation and, when the
 * entity's m_21827_ is true, a sitting one. The draw method renders the whole tree at half size
 * with a compensating shift.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

public class TarutaruModel<T extends TarutaruMob> extends HierarchicalModel<T> {

	private final ModelPart root;
	/**
	 * Looked up by the name "bone", which must match the part name given in createBodyLayer.
	 */
	private final ModelPart bone;

	public TarutaruModel(ModelPart root) {

		this.root = root;
		this.bone = root.m_171324_("bone");

	}

	public static LayerDefinition createBodyLayer() {

		MeshDefinition meshdefinition = new MeshDefinition();

		PartDefinition partdefinition = meshdefinition.m_171576_();

        // The body part carries three boxes, each with its own texture offset set first by
        // m_171514_; its pose offset of (0, 22, 0) is inherited by all six child parts below.
        PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_()
                        .m_171514_(0, 37)
                        .m_171481_(-6.0F, 0.0F, -6.0F, 12.0F, 2.0F, 13.0F)
                        .m_171514_(0, 0)
                        .m_171481_(-6.0F, -5.0F, -7.0F, 12.0F, 5.0F, 15.0F)
                        .m_171514_(0, 20)
                        .m_171481_(-7.0F, -3.0F, -6.0F, 14.0F, 3.0F, 13.0F),
                PartPose.m_171419_(0.0F, 22.0F, 0.0F));
        // bone2 adds no boxes itself; it only positions the child cube_r1, which holds the box and
        // a tilt of -0.1745 on the first rotation axis, and bones 3 to 7 follow the same pattern.
        PartDefinition bone2 = bone.m_171599_("bone2", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -1.0F, -6.0F));

        bone2.m_171599_("cube_r1", CubeListBuilder.m_171558_()
                        .m_171514_(1, 50)
                        .m_171481_(-3.0F, -2.8719F, -7.4639F, 6.0F, 5.0F, 9.0F),
                PartPose.m_171430_(-0.1745F, 0.0F, 0.0F));

        PartDefinition bone3 = bone.m_171599_("bone3", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 7.0F));
        bone3.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 54).m_171481_(-1.0F, -1.2192F, -1.4943F, 2.0F, 2.0F, 8.0F), PartPose.m_171430_(-0.1745F, 0.0F, 0.0F));

        // bone4 and bone5 mirror each other: x offsets of 5 and -5, second rotation angles of
        // -0.6109 and 0.6109, and box x origins of -2.3927 and -1.6073, which with a width of 4
        // span -2.3927..1.6073 and -1.6073..2.3927.
        PartDefinition bone4 = bone.m_171599_("bone4", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 1.0F, -5.0F));
        bone4.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(42, 22).m_171481_(-2.3927F, -1.0252F, -6.3318F, 4.0F, 2.0F, 7.0F), PartPose.m_171430_(0.0873F, -0.6109F, 0.0F));

        PartDefinition bone5 = bone.m_171599_("bone5", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 1.0F, -5.0F));
        bone5.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(40, 38).m_171481_(-1.6073F, -1.0252F, -6.3318F, 4.0F, 2.0F, 7.0F), PartPose.m_171430_(0.0873F, 0.6109F, 0.0F));

        // bone6 and bone7 mirror in the same way, with x origins of -6.411 and -0.589 for a width
        // of 7, and their second and third rotation angles negated.
        PartDefinition bone6 = bone.m_171599_("bone6", CubeListBuilder.m_171558_(), PartPose.m_171419_(-5.0F, 1.0F, 6.0F));
        bone6.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(40, 7).m_171481_(-6.411F, -1.1196F, -2.4837F, 7.0F, 2.0F, 5.0F), PartPose.m_171430_(0.0406F, -0.4346F, -0.0962F));

        PartDefinition bone7 = bone.m_171599_("bone7", CubeListBuilder.m_171558_(), PartPose.m_171419_(5.0F, 1.0F, 6.0F));
        bone7.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(40, 0).m_171481_(-0.589F, -1.1196F, -2.4837F, 7.0F, 2.0F, 5.0F), PartPose.m_171430_(0.0406F, 0.4346F, 0.0962F));

		// The 64 by 64 size must match the texture the m_171514_ offsets were laid out on.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {

        return root;

	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {

        // Every part from m_171331_ goes through m_233569_ before any animation, so the m_233385_
        // calls below act on the parts after that step, not on whatever the previous frame left.
        this.m_142109_().m_171331_().forEach(ModelPart::m_233569_);
        // The walk animation runs on every call at speed 1.0; the sitting animation follows only
        // when m_21827_ is true, so it is applied after and on top of the walk.
        this.m_233385_(entity.walkAnimationState, tarutaruwalkanimation.tarutaruwalk, ageInTicks, 1.0f);
        if (entity.m_21827_()){

            this.m_233385_(entity.sitAnimationState, tarutarusittinganimation.tarutarusitting, ageInTicks, 1.0f);


        }

	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {

		// Dividing by scale in the shift below cancels the scale set just before it, so the net
		// shift is 24 * (1 - scale) / 16; with 0.5 that is 1.5 in scaled units, or 0.75 unscaled.
		float scale = 0.5F;

		// m_85836_ here and m_85849_ after drawing bracket the scale and shift so they stay local
		// to this draw.
		poseStack.m_85836_();

		poseStack.m_85841_(scale, scale, scale);
		poseStack.m_252880_(0.0F, (24*(1-scale)) / 16.0F / scale, 0.0F);

		root.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);

		poseStack.m_85849_();

	}

}
