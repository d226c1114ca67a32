// Stand-in for the game's BlockBehaviour: holds the block properties.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
    public static class Properties {
        public float hardness;
        public boolean isReplaceable, liquid;

        /** of: fresh properties. */
        public static Properties m_284310_() { return new Properties(); }

        /** strength: the hardness. */
        public Properties m_60978_(float hardness) {
            // Only the hardness is set here, while the game also sets blast resistance.
            this.hardness = hardness;
            return this;
        }

        public Properties replaceable() {
            isReplaceable = true;
            return this;
        }
    }
}
