// Stand-in for the game's ShapedRecipeBuilder: a crafting grid pattern with a key for its symbols.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final List<String> rows = new ArrayList<>();
    private final JsonObject key = new JsonObject(), criteria = new JsonObject();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    /** shaped, making one */
    public static ShapedRecipeBuilder m_245327_(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(category, result, 1); }

    /** define */
    public ShapedRecipeBuilder m_126127_(char symbol, ItemLike item) {
        key.add(String.valueOf(symbol), RecipeProvider.ingredient(item));
        return this;
    }

    /** pattern: adds a row */
    public ShapedRecipeBuilder m_126130_(String row) {
        rows.add(row);
        return this;
    }

    /** unlockedBy */
    public ShapedRecipeBuilder m_126132_(String name, CriterionTriggerInstance trigger) {
        criteria.add(name, trigger.json());
        return this;
    }

    /** save */
    public void m_176498_(Consumer<FinishedRecipe> writer) {
        // Only undefined symbols are caught here; the game's builder also rejects an empty
        // pattern, unused key symbols, rows of unequal width and redefining a symbol.
        for (String row : rows)
            for (char c : row.toCharArray())
                if (c != ' ' && !key.has(String.valueOf(c))) throw new IllegalStateException("Pattern symbol '" + c + "' is not defined");
        RecipeProvider.finish(writer, "minecraft:crafting_shaped", category, result, count, criteria, "key", key, "pattern", rows);
    }
}
