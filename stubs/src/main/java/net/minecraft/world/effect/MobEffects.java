// Stand-in for the game's MobEffects: the effect src/ names.
package net.minecraft.world.effect;

public class MobEffects {
    public static final MobEffect f_19601_ = new MobEffect("f_19601_");
}
