// Stand-in for the game's AnimationChannel: keyframes for one target (position or rotation) of a bone.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;
import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target { void apply(ModelPart part, Vector3f v); }

    public interface Interpolation { Vector3f apply(Vector3f from, Vector3f to, float f); }

    /**
     * Only position, rotation and linear interpolation here; the game also has a scale target and
     * Catmull-Rom.
     */
    public interface Targets {
        Target f_232250_ = (p, v) -> { p.x += v.x; p.y += v.y; p.z += v.z; }; // position, in pixels
        Target f_232251_ = (p, v) -> { p.xRot += v.x; p.yRot += v.y; p.zRot += v.z; }; // rotation, radians
    }

    public interface Interpolations {
        Interpolation f_232229_ = (a, b, f) -> new Vector3f(a).lerp(b, f); // linear
    }
}
