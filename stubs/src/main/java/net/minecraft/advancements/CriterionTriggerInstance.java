// Stand-in for the game's CriterionTriggerInstance: a trigger id and the conditions it checks.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.data.DataProvider;

public record CriterionTriggerInstance(String trigger, JsonObject conditions) {
    public JsonObject json() { return DataProvider.obj("trigger", trigger, "conditions", conditions); }
}
