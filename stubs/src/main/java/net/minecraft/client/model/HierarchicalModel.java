// Stand-in for the game's HierarchicalModel: a model under one root part, animated by keyframe definitions.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Optional;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_(); // root

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        m_142109_().m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }

    /** animate: a started state runs the definition at (ageInTicks - start tick) / 20 * speed seconds. */
    public void m_233385_(AnimationState state, AnimationDefinition def, float ageInTicks, float speed) {
        // The game accumulates time in the state at each call, so a speed change affects only
        // later time; here it scales the whole run.
        if (state.m_216984_()) KeyframeAnimations.animate(this, def, (ageInTicks - state.startTick()) / 20F * speed);
    }

    /** The descendant part with this name, if any. */
    public Optional<ModelPart> part(String name) {
        return m_142109_().m_171331_().filter(p -> p.children.containsKey(name)).findFirst().map(p -> p.children.get(name));
    }
}
