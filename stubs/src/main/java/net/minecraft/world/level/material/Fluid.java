// Stand-in for the game's Fluid: a named fluid.
package net.minecraft.world.level.material;

public record Fluid(String name) {
}
