/*
 * Draws a beam from a BeamEntity toward the entity returned by getTarget. The beam is a
 * tarutarubeam model stretched along that line, and when the level's f_46443_ flag is set each
 * call also emits five f_123799_ particles from the beam's position. Nothing is drawn while there
 * is no target. The model pose is built on poseStack between m_85836_ and m_85849_: aimed by a yaw
 * and pitch toward the target's mid-height, then stretched on its z axis by half the distance.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import com.x.shoyu_suna.tarutarumod.mob.BeamEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class BeamRenderer extends EntityRenderer<BeamEntity> {

    /**
     * Built once from the layer at tarutarubeam.LAYER_LOCATION and reused for every beam this
     * renderer draws.
     */
    private final tarutarubeam<BeamEntity> model;
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("tarutarumod", "textures/entity/tarutaru_beam_texture.png");

    public BeamRenderer(EntityRendererProvider.Context context) {

        super(context);

        this.model = new tarutarubeam<>(context.m_174023_(tarutarubeam.LAYER_LOCATION));

    }

    @Override
    public void m_7392_(BeamEntity entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {

        Entity target = entity.getTarget();

        // With no target there is no direction to aim along, so neither particles nor the model
        // are drawn.
        if (target == null) return;

        if (entity.m_9236_().f_46443_) {

            double startX = entity.m_20185_();
            double startY = entity.m_20186_() + 0.0D;
            double startZ = entity.m_20189_();

            double dirX = target.m_20185_() - startX;
            // Aims at half the target's m_20206_ above its m_20186_; the particles start at the
            // beam's own height (offset 0.0), while the model below measures from 1.2 above it.
            double dirY = (target.m_20186_() + target.m_20206_() / 2.0D) - startY;
            double dirZ = target.m_20189_() - startZ;

            for (int i = 0; i < 5; ++i) {

                // Each random sample is centred by subtracting 0.5 and then halved, so a sample of
                // 0.9 puts the particle 0.2 from the start on that axis.
                double offsetX = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;
                double offsetY = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;
                double offsetZ = (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * 0.5D;

                double speedVar = 0.20D;

                // Horizontal speed takes 7.5% of the vector to the target but vertical only 1%,
                // plus jitter of (sample - 0.5) * 0.2; for dirX = 10 and a sample of 0.5 this
                // gives vX = 0.75.
                double vX = (dirX * 0.075) + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;
                double vY = (dirY * 0.01)  + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;
                double vZ = (dirZ * 0.075) + (entity.m_9236_().f_46441_.m_188500_() - 0.5D) * speedVar;

                entity.m_9236_().m_7106_(ParticleTypes.f_123799_, startX + offsetX, startY + offsetY, startZ + offsetZ, vX, vY, vZ);

            }

        }

        // m_216977_ is called with f_19797_ only while m_216984_ reports false, so later frames
        // leave the animation state as already set.
        if (!entity.animationState.m_216984_()) {

            entity.animationState.m_216977_(entity.f_19797_);

        }

        poseStack.m_85836_();

        poseStack.m_252880_(0.0F, -3.5F, 0.0F);

        double dX = target.m_20185_() - entity.m_20185_();
        double dY = (target.m_20186_() + target.m_20206_() / 2.0F) - (entity.m_20186_() + 1.2F);
        double dZ = target.m_20189_() - entity.m_20189_();
        double dist = Math.sqrt(dX * dX + dY * dY + dZ * dZ);

        // Example: a target straight along +X (dZ = 0) gives atan2 = 0 and yaw = -90, so the
        // rotation below uses -yaw + 180 = 270 degrees about f_252436_.
        float yaw = (float) (Math.atan2(dZ, dX) * (180.0 / Math.PI)) - 90.0F;
        float pitch = (float) (Math.atan2(dY, Math.sqrt(dX * dX + dZ * dZ)) * (180.0 / Math.PI));
        // A fixed 5 degrees is added on top of the elevation angle to the target's mid-height.
        pitch = pitch + 5.0F;

        poseStack.m_252781_(Axis.f_252436_.m_252977_(-yaw + 180.0F));
        poseStack.m_252781_(Axis.f_252529_.m_252977_(pitch));

        // The z scale is half the distance, so a target 8 blocks away gives 4; a target at the
        // same point gives dist 0 and flattens the model along z.
        poseStack.m_85841_(3.0F, 3.0F, (float)dist / 2.0F);

        // Passes f_19797_ plus partialTick as the time value, so the model's animation time
        // includes the fraction of the current tick.
        model.m_6973_(entity, 0, 0, entity.f_19797_ + partialTick, 0, 0);

        model.m_7695_(poseStack, buffer.m_6299_(model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        poseStack.m_85849_();

    }

    @Override
    public ResourceLocation m_5478_(BeamEntity entity) {

        return TEXTURE;

    }

}
