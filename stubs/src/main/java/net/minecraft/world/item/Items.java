// Stand-in for the game's Items: air and the items src/ names, by their fields (two buckets and
// two foods).
package net.minecraft.world.item;

import net.minecraft.world.food.FoodProperties;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_42446_ = new Item(new Item.Properties().m_41487_(16));
    public static final Item f_42447_ = new Item(new Item.Properties().m_41487_(1));
    public static final Item f_42437_ = food(6, 1.2f);
    public static final Item f_42436_ = food(4, 1.2f);

    private static Item food(int nutrition, float saturation) {
        return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturation).m_38767_()));
    }
}
