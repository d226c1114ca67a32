// Stand-in for the game's AttributeInstance: a base value and its modifiers by UUID.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {
    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double base) { this.base = base; }

    public boolean m_22109_(AttributeModifier modifier) { return modifiers.containsKey(modifier.id()); }

    /** addPermanentModifier: a modifier whose UUID is already there is refused, as in the game. */
    public void m_22118_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
    }

    public void m_22130_(AttributeModifier modifier) { modifiers.remove(modifier.id()); }

    /**
     * Sums every amount with no clamping; the game clamps to the attribute's range.
     */
    public double m_22135_() { return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
}
