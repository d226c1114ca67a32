// Stand-in for the game's KeyframeAnimations: keyframe vectors, and applying a definition to a model's parts.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;
import org.joml.Vector3f;

public class KeyframeAnimations {
    public static Vector3f m_253186_(float x, float y, float z) { // degrees -> radians
        return new Vector3f(x, y, z).mul((float) (Math.PI / 180));
    }

    /**
     * Keeps y as given, while the game's posVec negates y, so upward offsets here point the other
     * way.
     */
    public static Vector3f m_253126_(float x, float y, float z) { return new Vector3f(x, y, z); } // position

    /** Adds each channel's value at the elapsed time to the part named by its bone. */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition def, float t) {
        float time = def.looping() && def.length() > 0 ? t % def.length() : t;
        def.bones().forEach((bone, channels) -> model.part(bone).ifPresent(p ->
                channels.forEach(c -> c.target().apply(p, valueAt(c.keyframes(), time)))));
    }

    private static Vector3f valueAt(Keyframe[] k, float t) {
        int i = 0;
        while (i < k.length - 1 && k[i + 1].timestamp() <= t) i++;
        Keyframe a = k[i], b = k[Math.min(i + 1, k.length - 1)];
        float span = b.timestamp() - a.timestamp();
        float f = span > 0 ? Math.max(0, Math.min(1, (t - a.timestamp()) / span)) : 0;
        return b.interpolation().apply(a.target(), b.target(), f);
    }
}
