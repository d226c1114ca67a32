// Stand-in for the game's ParticleTypes: the particle type src/ adds.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_123799_ = new ParticleOptions("beam");
}
