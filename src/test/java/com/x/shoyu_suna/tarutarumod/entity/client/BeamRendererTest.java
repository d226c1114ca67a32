/*
 * Renders the ordinary beam through the renderer the mod registered and checks the drawn cube and
 * the side effects. With a target, each render draws from 1.2 above the beam to the target's
 * mid-height, adds five particles and keeps one running animation. Without a target, it draws
 * nothing, adds no particles and leaves the animation stopped.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.BeamEntity;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class BeamRendererTest {
    final EntityRenderer<BeamEntity> r = RenderRun.renderer(TarutaruEntities.BEAM::get);
    final Level level = new Level(true);
    final BeamEntity beam = new BeamEntity(TarutaruEntities.BEAM.get(), level);

    @Test
    void eachRenderDrawsToTargetAndAddsFiveParticles() {
        TarutaruMob target = TarutaruEntities.TARUTARU.get().m_20615_(level);
        // The beam at (10, 64, 10) and the target at (16, 64, 18) give a relative end of (6, 0.15,
        // 8), a horizontal distance of 10.
        beam.m_6034_(10, 64, 10);
        target.m_6034_(16, 64, 18);
        level.m_7967_(target);
        beam.setTarget(target);
        // points are relative to the beam; from 1.2 above it to the target's mid-height (0.3 / 2)
        RenderRun.assertSpans(RenderRun.render(r, beam, 0), new Vector3f(0, 1.2F, 0), new Vector3f(6, 0.15F, 8), 1);
        assertEquals(5, level.particles().size());
        // The start tick is saved so the checks below can show that a later render keeps the
        // running animation instead of restarting it.
        int start = beam.animationState.startTick();
        beam.m_8119_();
        RenderRun.render(r, beam, 0.5F);
        // A tick followed by a second render brings the total to 10, five more.
        assertEquals(10, level.particles().size());
        assertTrue(beam.animationState.m_216984_());
        assertEquals(start, beam.animationState.startTick());
    }

    @Test
    void noTargetDrawsNothing() {
        assertTrue(RenderRun.render(r, beam, 0).isEmpty());
        assertTrue(level.particles().isEmpty());
        assertFalse(beam.animationState.m_216984_());
    }
}
