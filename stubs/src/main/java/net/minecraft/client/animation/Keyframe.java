// Stand-in for the game's Keyframe: a value at a time (seconds) and how to reach it from the previous one.
package net.minecraft.client.animation;

import org.joml.Vector3f;

public record Keyframe(float timestamp, Vector3f target, AnimationChannel.Interpolation interpolation) {}
