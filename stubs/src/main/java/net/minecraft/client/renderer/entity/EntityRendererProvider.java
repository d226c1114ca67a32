// Stand-in for the game's EntityRendererProvider: makes a renderer from a Context that bakes registered layers.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * Unlike the game's Context, this one holds only layer suppliers, and each bake calls the
     * supplier anew.
     */
    class Context {
        private final Map<ModelLayerLocation, Supplier<LayerDefinition>> layers;

        public Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) { this.layers = layers; }

        public ModelPart m_174023_(ModelLayerLocation layer) { // bakeLayer
            Supplier<LayerDefinition> s = layers.get(layer);
            if (s == null) throw new IllegalArgumentException("No model for layer " + layer);
            return s.get().bakeRoot();
        }
    }
}
