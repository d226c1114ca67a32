// Stand-in for the game's DamageSource: a damage type and the entity behind it.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, Entity attacker) {
    public boolean m_276093_(ResourceKey<DamageType> key) { return type.equals(key); }

    /** getEntity: the attacker, or null. */
    public Entity m_7639_() { return attacker; }
}
