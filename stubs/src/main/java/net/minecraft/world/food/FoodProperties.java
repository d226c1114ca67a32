// Stand-in for the game's FoodProperties: what eating an item gives.
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

/**
 * Lacks the game's meat, always-edible and fast-food flags.
 */
public record FoodProperties(int nutrition, float saturationModifier, List<MobEffectInstance> effects) {
    public static class Builder {
        private int nutrition;
        private float saturation;
        private final List<MobEffectInstance> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        /** effect: given with the chance, here kept without it. */
        public Builder m_38762_(MobEffectInstance effect, float chance) {
            effects.add(effect);
            return this;
        }

        public FoodProperties m_38767_() { return new FoodProperties(nutrition, saturation, List.copyOf(effects)); }
    }
}
