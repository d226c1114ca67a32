// Stand-in for Forge's ForgeRegistries: the registries src/ uses, in the order Forge fills them.
package net.minecraftforge.registries;

import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(ResourceKey.create("root", "block"));
    public static final IForgeRegistry<Item> ITEMS = new IForgeRegistry<>(ResourceKey.create("root", "item"));
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new IForgeRegistry<>(ResourceKey.create("root", "entity_type"));
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>(Registries.f_279569_);
    /**
     * This stub has only four registries, while Forge's class has many more, and byKey throws
     * IllegalArgumentException for any key not among these four.
     */
    public static final List<IForgeRegistry<?>> ALL = List.of(BLOCKS, ITEMS, ENTITY_TYPES, CREATIVE_MODE_TABS);

    @SuppressWarnings("unchecked")
    static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> key) {
        return (IForgeRegistry<T>) ALL.stream().filter(r -> r.getRegistryKey().equals(key)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No registry " + key));
    }
}
