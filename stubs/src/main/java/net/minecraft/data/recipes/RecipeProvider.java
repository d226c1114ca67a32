// Stand-in for the game's RecipeProvider: writes each recipe and the advancement that unlocks it.
package net.minecraft.data.recipes;

import static net.minecraft.data.DataProvider.obj;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class RecipeProvider implements DataProvider {
    protected final PackOutput output;

    public RecipeProvider(PackOutput output) { this.output = output; }

    /** buildRecipes */
    protected abstract void m_245200_(Consumer<FinishedRecipe> writer);

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, FinishedRecipe> recipes = new LinkedHashMap<>();
        m_245200_(r -> {
            if (recipes.put(r.id(), r) != null) throw new IllegalStateException("Duplicate recipe " + r.id());
        });
        for (FinishedRecipe r : recipes.values()) {
            String id = r.id().toString();
            // Unlike the game's run, which takes a cached output and returns a future, this writes
            // every file at once and returns nothing.
            DataProvider.save(r.json(), output.json("data", "recipes", r.id()));
            JsonObject criteria = r.criteria().deepCopy();
            criteria.add("has_the_recipe", obj("trigger", "minecraft:recipe_unlocked", "conditions", obj("recipe", id)));
            DataProvider.save(obj("parent", "minecraft:recipes/root", "criteria", criteria, "requirements", List.of(new ArrayList<>(criteria.keySet())),
                    "rewards", obj("recipes", List.of(id))), output.json("data", "advancements/recipes/" + r.category().folder(), r.id()));
        }
    }

    /** getHasName */
    protected static String m_176602_(ItemLike item) { return "has_" + key(item).m_135815_(); }

    /** has: the item is in the player's inventory. */
    protected static CriterionTriggerInstance m_125977_(ItemLike item) {
        return new CriterionTriggerInstance("minecraft:inventory_changed", obj("items", List.of(obj("items", List.of(key(item).toString())))));
    }

    static ResourceLocation key(ItemLike item) { return ForgeRegistries.ITEMS.getKey(item.m_5456_()); }

    static JsonObject ingredient(ItemLike item) { return obj("item", key(item).toString()); }

    /** Saves a recipe under its result's id; it needs an unlock criterion. */
    static void finish(Consumer<FinishedRecipe> writer, String type, RecipeCategory category, ItemLike result, int count, JsonObject criteria, Object... body) {
        ResourceLocation id = key(result);
        if (criteria.size() == 0) throw new IllegalStateException("No unlock criterion for recipe " + id);
        JsonObject json = obj("type", type, "category", category.book);
        json.asMap().putAll(obj(body).asMap());
        // The count is always written here, while the game's shaped and shapeless results write it
        // only when it is above one.
        json.add("result", obj("item", id.toString(), "count", count));
        writer.accept(new FinishedRecipe(id, category, json, criteria.deepCopy()));
    }
}
