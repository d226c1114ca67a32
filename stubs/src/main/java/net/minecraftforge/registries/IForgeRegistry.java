// Stand-in for Forge's IForgeRegistry: ids mapped to objects and back, in registration order.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * A class here, where Forge declares IForgeRegistry as an interface.
 */
public class IForgeRegistry<T> {
    private final ResourceKey<Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> ids = new LinkedHashMap<>();

    IForgeRegistry(ResourceKey<Registry<T>> key) { this.key = key; }

    public ResourceKey<Registry<T>> getRegistryKey() { return key; }

    void register(ResourceLocation id, T value) {
        if (byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate registration " + id);
        ids.put(value, id);
    }

    public ResourceLocation getKey(T value) { return ids.get(value); }

    public T getValue(ResourceLocation id) { return byId.get(id); }

    public Set<ResourceLocation> getKeys() { return byId.keySet(); }
}
