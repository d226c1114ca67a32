/*
 * renderer builds an entity renderer from the provider the mod registered for a type, using the
 * context that Launcher.load returns. render calls m_7392_ with a fresh PoseStack and a buffer
 * source that records every vertex position. assertSpans then checks the recorded points as one
 * cube.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import launcher.Launcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import org.joml.Vector3f;

/** Gets renderers the way the loaded mod registered them, and collects the points a render emits. */
final class RenderRun {

    @SuppressWarnings("unchecked")
    static <T extends Entity> EntityRenderer<T> renderer(Supplier<EntityType<T>> type) {
        var ctx = Launcher.load().rendererContext();
        // The unchecked cast is needed because the provider map does not tie a renderer's type
        // parameter to its entity type key.
        return (EntityRenderer<T>) EntityRenderers.providers().get(type.get()).create(ctx);
    }

    static <T extends Entity> List<Vector3f> render(EntityRenderer<T> r, T e, float partialTick) {
        List<Vector3f> pts = new ArrayList<>();
        // Every render type gets a collector into the same list, so points from all layers land
        // together in emission order.
        r.m_7392_(e, 0, partialTick, new PoseStack(), t -> (x, y, z) -> pts.add(new Vector3f(x, y, z)), 0);
        return pts;
    }

    /** One cube: some corner within slack of each end. */
    static void assertSpans(List<Vector3f> pts, Vector3f from, Vector3f to, float slack) {
        // Exactly eight points means exactly one cube was drawn.
        assertEquals(8, pts.size());
        assertTrue(pts.stream().anyMatch(p -> p.distance(from) < slack), "start " + pts);
        assertTrue(pts.stream().anyMatch(p -> p.distance(to) < slack), "end " + pts);
    }
}
