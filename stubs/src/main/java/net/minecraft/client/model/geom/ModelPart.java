// Stand-in for the game's ModelPart: a baked part with a pose, cubes and named children; render hands out corners.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.*;
import java.util.stream.Stream;
import org.joml.Matrix4f;
import org.joml.Quaternionf;
import org.joml.Vector3f;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot;
    public final Map<String, ModelPart> children;
    private final List<float[]> cubes; // {x, y, z, w, h, d, u, v} in pixels
    private final PartPose initial;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.initial = pose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) { // getChild
        ModelPart p = children.get(name);
        if (p == null) throw new NoSuchElementException("Can't find part " + name);
        return p;
    }

    public Stream<ModelPart> m_171331_() { // this part and all descendants
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() { // resetPose
        x = initial.x(); y = initial.y(); z = initial.z();
        xRot = initial.xRot(); yRot = initial.yRot(); zRot = initial.zRot();
    }

    public void m_104306_(PoseStack ps, VertexConsumer out, int light, int overlay, float r, float g, float b, float a) {
        ps.m_85836_();
        ps.m_252880_(x / 16, y / 16, z / 16);
        ps.m_252781_(new Quaternionf().rotationZYX(zRot, yRot, xRot));
        Matrix4f m = ps.last();
        for (float[] c : cubes)
            for (int i = 0; i < 8; i++) {
                // Emits only the eight box corners; the game writes textured quads with colour,
                // light, overlay and normals, and skips invisible parts.
                Vector3f v = m.transformPosition(new Vector3f(c[0] + (i & 1) * c[3], c[1] + (i >> 1 & 1) * c[4], c[2] + (i >> 2 & 1) * c[5]).div(16));
                out.vertex(v.x, v.y, v.z);
            }
        children.values().forEach(ch -> ch.m_104306_(ps, out, light, overlay, r, g, b, a));
        ps.m_85849_();
    }
}
