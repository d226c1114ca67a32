/*
 * Drives the registered tarutaru renderer and reads its model's part poses and emitted vertices.
 * The first test sits the mob, renders at chosen partial ticks and compares bone2 to bone7 with
 * SIT, then stands it and expects BAKED. The second checks the texture of the first render type
 * and that the rendered vertices are the raw model halved about the 24-pixel line.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.level.Level;
import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

class TarutaruModelTest {
    final TarutaruRenderer r = (TarutaruRenderer) RenderRun.renderer(TarutaruEntities.TARUTARU::get);
    final TarutaruModel<TarutaruMob> m = r.getModel();
    final TarutaruMob t = TarutaruEntities.TARUTARU.get().m_20615_(new Level(true));

    // bone2..bone7: x, y, z (pixels), xRot, yRot, zRot (degrees)
    static final float[][] SIT = {{0, -1, 0, 10, 0, 0}, {-2, 1, 7, 0, 75, 0}, {2, 2, -1, 0, 0, 0},
            {-2, 2, -1, 0, 0, 0}, {-1, 2, 6, 0, -10, 0}, {1, 2, 6, 0, 10, 0}};
    /**
     * BAKED is the pose straight from the layer, and each SIT row is BAKED plus the sit keyframes.
     * For example, bone2's z goes from -6 to 0 and its xRot from 0 to 10 degrees.
     */
    static final float[][] BAKED = {{0, -1, -6, 0, 0, 0}, {0, 0, 7, 0, 0, 0}, {5, 1, -5, 0, 0, 0},
            {-5, 1, -5, 0, 0, 0}, {-5, 1, 6, 0, 0, 0}, {5, 1, 6, 0, 0, 0}};

    void assertPose(float[][] want) {
        // Bones 2 to 7 are children of bone, so their positions are relative to it. Rotations are
        // converted to degrees to match the tables, with a tolerance of 0.001.
        ModelPart bone = m.m_142109_().m_171324_("bone");
        for (int i = 0; i < 6; i++) {
            ModelPart p = bone.m_171324_("bone" + (i + 2));
            float[] got = {p.x, p.y, p.z, (float) Math.toDegrees(p.xRot), (float) Math.toDegrees(p.yRot), (float) Math.toDegrees(p.zRot)};
            assertArrayEquals(want[i], got, 1e-3F, "bone" + (i + 2));
        }
    }

    @Test
    void sittingAddsSitKeyframesToBakedPoseStandingKeepsIt() {
        t.m_21839_(true);
        t.m_8119_();
        // 2.5 ticks = 0.125 s, halfway between bone3's 80 and 70 degree keys; twice, as reset runs first
        RenderRun.render(r, t, 2.5F);
        RenderRun.render(r, t, 2.5F);
        assertPose(SIT);
        RenderRun.render(r, t, 12.5F); // 0.625 s loops back to 0.125 s
        assertPose(SIT);
        // Standing again must bring every part back to BAKED, so no sit offset may remain once the
        // sit state stops.
        t.m_21839_(false);
        t.m_8119_();
        RenderRun.render(r, t, 0);
        assertPose(BAKED);
    }

    @Test
    void renderHalvesModelKeepsGroundLineAndUsesTexture() {
        List<RenderType> types = new ArrayList<>();
        List<Vector3f> got = new ArrayList<>(), raw = new ArrayList<>();
        // Records the render type of each buffer request, and only the first one's texture is
        // checked.
        r.m_7392_(t, 0, 0, new PoseStack(), rt -> { types.add(rt); return (x, y, z) -> got.add(new Vector3f(x, y, z)); }, 0);
        assertEquals("tarutarumod:textures/entity/tarutaru_texture.png", types.get(0).texture().toString());
        // Drawing the root alone into a fresh PoseStack gives the raw vertices in the same order.
        // A raw vertex at y 0, for example, must land at (0 + 1.5) × 0.5 = 0.75.
        m.m_142109_().m_104306_(new PoseStack(), (x, y, z) -> raw.add(new Vector3f(x, y, z)), 0, 0, 1, 1, 1, 1);
        assertEquals(72, got.size()); // 9 cubes
        // halved about the 24-pixel line: y = 1.5 stays at 1.5
        for (int i = 0; i < 72; i++) assertEquals(0, raw.get(i).add(0, 1.5F, 0).mul(0.5F).distance(got.get(i)), 1e-5);
    }
}
