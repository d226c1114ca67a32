// Stand-in for the game's DamageSources: makes the sources src/ and the stand-in use.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.LivingEntity;

public class DamageSources {
    /** A generic source with no attacker. */
    public DamageSource m_269425_() { return new DamageSource(DamageTypes.GENERIC, null); }

    public DamageSource mobAttack(LivingEntity attacker) { return new DamageSource(DamageTypes.MOB_ATTACK, attacker); }
}
