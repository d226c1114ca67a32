// Stand-in for the game's ItemEntity: a dropped stack that ages and is discarded after 6000
// ticks unless its lifetime was extended.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public static final EntityType<ItemEntity> TYPE = EntityType.Builder.<ItemEntity>m_20704_((t, l) -> new ItemEntity(l, 0, 0, 0, ItemStack.f_41583_), MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20712_("item");

    private final ItemStack stack;
    private int age;
    private boolean extendedLifetime;
    private float health = 5;

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        super(TYPE, level);
        m_6034_(x, y, z);
        this.stack = stack;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Nothing is saved or loaded; the game stores the stack, age, health and pickup delay.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    public ItemStack m_32055_() { return stack; }

    public int m_32059_() { return age; }

    /** setExtendedLifetime: the entity is no longer discarded for its age. */
    public void m_32064_() { extendedLifetime = true; }

    /** tick: the item's Forge hook first; true from it skips the rest of the tick. */
    @Override
    public void m_8119_() {
        if (stack.m_41720_().onEntityItemUpdate(stack, this)) return;
        super.m_8119_();
        age++;
        // The limit is fixed at 6000; under Forge the game uses the item's own lifespan.
        if (!m_9236_().f_46443_ && age >= 6000 && !extendedLifetime) m_146870_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_20147_()) return false;
        health -= amount;
        if (health <= 0) m_146870_();
        return true;
    }
}
