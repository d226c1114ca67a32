// Stand-in for the game's Ingredient: a set of items a stack may match.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Ingredient(ItemLike... items) {
    public static Ingredient m_43929_(ItemLike... items) { return new Ingredient(items); }

    public boolean test(ItemStack stack) { return Arrays.stream(items).anyMatch(i -> stack.m_150930_(i.m_5456_())); }
}
