// Stand-in for the game's VertexConsumer: receives each transformed cube corner; nothing is drawn.
package com.mojang.blaze3d.vertex;

@FunctionalInterface
public interface VertexConsumer {
    void vertex(float x, float y, float z);
}
