// Stand-in for the game's CubeListBuilder: collects a part's boxes (pixels) with their texture offsets.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();
    private int u, v;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }

    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; } // texOffs

    public CubeListBuilder m_171481_(float x, float y, float z, float w, float h, float d) { // addBox
        cubes.add(new float[] {x, y, z, w, h, d, u, v});
        return this;
    }
}
