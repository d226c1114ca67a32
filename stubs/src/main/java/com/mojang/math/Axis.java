// Stand-in for the game's Axis: makes a JOML rotation about one axis from degrees.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252436_ = d -> new Quaternionf().rotationY((float) Math.toRadians(d)); // +Y
    Axis f_252529_ = d -> new Quaternionf().rotationX((float) Math.toRadians(d)); // +X

    /**
     * No radians method here, unlike the game's Axis.
     */
    Quaternionf m_252977_(float degrees);
}
