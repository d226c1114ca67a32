/*
 * Renders the canon beam, which draws between its stored start and target positions rather than
 * toward an entity. A start at (10, 64, 10) and a target at (16, 64, 18) must give a cube from the
 * origin to (6, 0, 8) relative to the start, five particles and a running animation. With only the
 * start set, nothing is drawn.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class CanonBeamRendererTest {
    final EntityRenderer<CanonBeamEntity> r = RenderRun.renderer(TarutaruEntities.CANONBEAM::get);
    final Level level = new Level(true);
    final CanonBeamEntity beam = new CanonBeamEntity(TarutaruEntities.CANONBEAM.get(), level);

    @Test
    void drawsFromStartToTargetPosition() {
        beam.setStartPosition(new Vec3(10, 64, 10));
        beam.setTargetPosition(new Vec3(16, 64, 18));
        RenderRun.assertSpans(RenderRun.render(r, beam, 0), new Vector3f(), new Vector3f(6, 0, 8), 1);
        assertEquals(5, level.particles().size());
        assertTrue(beam.animationState.m_216984_());
    }

    @Test
    void targetAtOriginDrawsNothing() {
        beam.setStartPosition(new Vec3(10, 64, 10));
        // With no target given, the render must emit no points and add no particles.
        assertTrue(RenderRun.render(r, beam, 0).isEmpty());
        assertTrue(level.particles().isEmpty());
    }
}
