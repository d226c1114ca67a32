// Stand-in for the game's ItemStack: an item, a count and a tag.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.ItemLike;

public final class ItemStack {
    /** EMPTY */
    public static final ItemStack f_41583_ = new ItemStack(Items.AIR, 0);

    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) { this(item, 1); }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? Items.AIR : item.m_5456_();
        this.count = count;
    }

    public Item m_41720_() { return m_41619_() ? Items.AIR : item; }

    public boolean m_41619_() { return item == Items.AIR || count <= 0; }

    public boolean m_150930_(Item other) { return m_41720_() == other; }

    public int m_41613_() { return m_41619_() ? 0 : count; }

    public void m_41774_(int amount) { count -= amount; }

    public CompoundTag m_41783_() { return tag; }

    public boolean m_41782_() { return tag != null; }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    /**
     * The game's setTag also re-applies the damage of a damageable item; this one only stores the
     * tag.
     */
    public void m_41751_(CompoundTag tag) { this.tag = tag; }

    @Override
    public String toString() { return count + " " + item; }
}
