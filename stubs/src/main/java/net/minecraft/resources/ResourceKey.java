// Stand-in for the game's ResourceKey: the id of an entry (or of a registry) in a registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    public static <T> ResourceKey<T> create(String registry, String location) {
        return new ResourceKey<>(new ResourceLocation(registry), new ResourceLocation(location));
    }
}
