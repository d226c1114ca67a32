// Stand-in for the game's Inventory: 36 slots; an added stack goes to the first free one.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    public final List<ItemStack> items = Arrays.asList(new ItemStack[36]);

    public Inventory() { items.replaceAll(s -> ItemStack.f_41583_); }

    /**
     * Never merges with like stacks, which the game fills first.
     */
    public boolean m_36054_(ItemStack stack) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).m_41619_()) {
                items.set(i, stack);
                return true;
            }
        }
        return false;
    }
}
