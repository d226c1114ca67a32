// Stand-in for the game's FinishedRecipe: a saved recipe's id, JSON and unlock criteria.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceLocation;

public record FinishedRecipe(ResourceLocation id, RecipeCategory category, JsonObject json, JsonObject criteria) {}
