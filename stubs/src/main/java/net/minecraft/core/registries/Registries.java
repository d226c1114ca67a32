// Stand-in for the game's Registries: keys of the registries src/ names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;

public class Registries {
    /** The creative mode tab registry. */
    public static final ResourceKey<Registry<CreativeModeTab>> f_279569_ = ResourceKey.create("root", "creative_mode_tab");
}
