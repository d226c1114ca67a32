// Stand-in for the game's OverlayTexture: the "no overlay" value renderers pass on.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    /**
     * Zero here; the game packs this value from 0 and 10.
     */
    public static final int f_118083_ = 0; // NO_OVERLAY
}
