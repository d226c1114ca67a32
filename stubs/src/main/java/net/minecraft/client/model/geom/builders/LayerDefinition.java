// Stand-in for the game's LayerDefinition: a mesh and its texture size; bakes into a root ModelPart.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(MeshDefinition mesh, int texWidth, int texHeight) {
    public static LayerDefinition m_171565_(MeshDefinition mesh, int w, int h) { return new LayerDefinition(mesh, w, h); }

    /**
     * Texture size is ignored here; the game bakes cube UVs against it.
     */
    public ModelPart bakeRoot() { return mesh.m_171576_().bake(); }
}
