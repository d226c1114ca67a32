// Stand-in for the game's DamageType: only named as the type of a damage type key.
package net.minecraft.world.damagesource;

public interface DamageType {
}
