// Stand-in for the game's FeatureFlags.
package net.minecraft.world.flag;

import java.util.Set;

public class FeatureFlags {
    /** The registry of flags. */
    public static final FeatureFlagRegistry f_244280_ = new FeatureFlagRegistry(Set.of("minecraft:vanilla"));
}
