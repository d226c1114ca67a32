/*
 * Draws a CanonBeamEntity's beam between two stored points, getStartPosition and
 * getTargetPosition, rather than from the entity to another entity. When the level's f_46443_ flag
 * is set, each call also emits five f_123799_ particles from the start point, drifting toward the
 * target. The canonbeam model is moved from the entity's coordinates to the start point and nudged
 * by a fixed offset. It is then turned by a yaw and pitch toward the target and stretched on z by
 * half the distance, all between m_85836_ and m_85849_ on poseStack.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;

public class CanonBeamRenderer extends EntityRenderer<CanonBeamEntity> {

    /**
     * Built once from canonbeam.LAYER_LOCATION and reused; it uses the same texture file as
     * BeamRenderer.
     */
    private final canonbeam<CanonBeamEntity> model;

    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("tarutarumod", "textures/entity/tarutaru_beam_texture.png");

    public CanonBeamRenderer(EntityRendererProvider.Context context) {

        super(context);

        this.model = new canonbeam<>(context.m_174023_(canonbeam.LAYER_LOCATION));

    }

    @Override
    public void m_7392_(CanonBeamEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        Vec3 startPos = entity.getStartPosition();
        Vec3 targetPos = entity.getTargetPosition();

        // A target point whose m_82556_ is exactly 0 causes an early return, so neither particles
        // nor the model are drawn.
        if (targetPos.m_82556_() == 0) return;

        if (entity.m_9236_().f_46443_) {

            double startX = startPos.f_82479_;
            double startY = startPos.f_82480_;
            double startZ = startPos.f_82481_;

            double dirX = targetPos.f_82479_ - startX;
            // Unlike the model direction below, the particle direction uses startPos's own height
            // with no 1.2 lift.
            double dirY = targetPos.f_82480_ - startY;
            double dirZ = targetPos.f_82481_ - startZ;

            for (int i = 0; i < 5; ++i) {

                // Each centred random sample is halved, so a sample of 0.1 puts the particle 0.2
                // before the start point on that axis.
                double offsetX = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;
                double offsetY = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;
                double offsetZ = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;

                double speedVar = 0.20D;

                // Velocity takes 7.5% of the horizontal gap and 1% of the vertical, plus (sample -
                // 0.5) * 0.2 of jitter; a 20-block gap on X with a sample of 0.5 gives vX = 1.5.
                double vX = (dirX * 0.075) + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;
                double vY = (dirY * 0.01)  + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;
                double vZ = (dirZ * 0.075) + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;

                entity.m_9236_().m_7106_(ParticleTypes.f_123799_, startX + offsetX, startY + offsetY, startZ + offsetZ, vX, vY, vZ);

            }

        }

        // m_216977_ is called with f_19797_ only while m_216984_ is false, so the state set on the
        // first frame is kept.
        if (!entity.animationState.m_216984_()) {

            entity.animationState.m_216977_(entity.f_19797_);

        }

        poseStack.m_85836_();

        // 🔹 render เริ่มที่ startPos
        poseStack.m_85837_(
                startPos.f_82479_ - entity.m_20185_(),
                startPos.f_82480_ - entity.m_20186_(),
                startPos.f_82481_ - entity.m_20189_()
        );

        // This fixed offset is applied after the move to startPos but before any rotation, so it
        // is not turned with the beam.
        poseStack.m_252880_(0.0F, -4.75F, 0.5F);

        // direction: startPos -> targetPos
        double dX = targetPos.f_82479_ - startPos.f_82479_;
        // Measures from 1.2 above startPos, the same lift BeamRenderer uses, so the pitch is taken
        // from that raised point.
        double dY = targetPos.f_82480_ - (startPos.f_82480_ + 1.2F);
        double dZ = targetPos.f_82481_ - startPos.f_82481_;
        double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

        // Example: with dX = 0 and dZ = 5 the target lies along +Z, atan2 gives 90, yaw is 0, and
        // the rotation below is 180 degrees about f_252436_.
        float yaw = (float) (Math.atan2(dZ, dX) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float) (Math.atan2(dY, Math.sqrt(dX * dX + dZ * dZ)) * (180.0 / Math.PI));

        poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw + 180.0F));
        // The extra 5 degrees raises the pitch above the computed elevation, as in BeamRenderer.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch+5.0F));

        // Half the distance becomes the z scale, so points 10 apart give 5; coincident points give
        // 0 and flatten the model.
        poseStack.m_85841_(3.0F, 3.0F, (float)dist / 2.0F);

        model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);

        // Draws with the render type that model.m_103119_ gives for TEXTURE, in opaque white (1,
        // 1, 1, 1), so the texture is not tinted.
        model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();

    }

    @Override
    public ResourceLocation m_5478_(CanonBeamEntity entity) {

        return TEXTURE;

    }

}
