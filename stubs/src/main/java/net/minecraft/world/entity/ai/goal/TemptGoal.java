// Stand-in for the game's TemptGoal: would follow a player holding the items;
// here it never starts, as HOST.md allows.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.crafting.Ingredient;

public class TemptGoal extends Goal {
    public TemptGoal(Mob mob, double speed, Ingredient items, boolean scaredByMovement) {
    }

    /**
     * The game starts it near a player holding the items.
     */
    @Override
    public boolean m_8036_() { return false; }
}
