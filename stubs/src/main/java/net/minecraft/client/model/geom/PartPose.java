// Stand-in for the game's PartPose: a part's offset (pixels) and rotation (radians).
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z, float xRot, float yRot, float zRot) {
    public static PartPose m_171419_(float x, float y, float z) { return new PartPose(x, y, z, 0, 0, 0); } // offset

    public static PartPose m_171430_(float xRot, float yRot, float zRot) { return new PartPose(0, 0, 0, xRot, yRot, zRot); } // rotation
}
