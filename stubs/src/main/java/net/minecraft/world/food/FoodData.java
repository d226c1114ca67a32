// Stand-in for the game's FoodData: food 20 and saturation 5 to start; each 4 exhaustion takes
// one saturation point, or one food point once saturation is gone.
package net.minecraft.world.food;

public class FoodData {
    private int food = 20;
    private float saturation = 5.0f;
    private float exhaustion;

    public int m_38702_() { return food; }

    public float m_38722_() { return saturation; }

    public void m_38705_(int food) { this.food = food; }

    public void setSaturation(float saturation) { this.saturation = saturation; }

    /**
     * Drains at once; the game drains each tick and caps exhaustion at 40.
     */
    public void m_38703_(float amount) {
        exhaustion += amount;
        while (exhaustion >= 4.0f) {
            exhaustion -= 4.0f;
            if (saturation > 0) saturation = Math.max(saturation - 1.0f, 0);
            else food = Math.max(food - 1, 0);
        }
    }
}
