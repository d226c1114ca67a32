// Stand-in for the game's ShapelessRecipeBuilder: ingredients in any arrangement.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final JsonArray ingredients = new JsonArray();
    private final JsonObject criteria = new JsonObject();

    private ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    /** shapeless */
    public static ShapelessRecipeBuilder m_246517_(RecipeCategory category, ItemLike result, int count) { return new ShapelessRecipeBuilder(category, result, count); }

    /** requires one of the item */
    public ShapelessRecipeBuilder m_126209_(ItemLike item) {
        ingredients.add(RecipeProvider.ingredient(item));
        return this;
    }

    /** unlockedBy */
    public ShapelessRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        criteria.add(name, trigger.json());
        return this;
    }

    /** save */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        // The game's save throws IllegalStateException when no unlock criterion was added; this
        // method makes no such check itself.
        RecipeProvider.finish(writer, "minecraft:crafting_shapeless", category, result, count, criteria, "ingredients", ingredients);
    }
}
