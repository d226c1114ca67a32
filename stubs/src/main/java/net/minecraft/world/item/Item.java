// Stand-in for the game's Item, with Forge's item hook onEntityItemUpdate: properties and the
// default behaviour of each call (interactions pass, use and release do nothing).
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    private final Properties properties;

    public Item(Properties properties) { this.properties = properties; }

    public Properties properties() { return properties; }

    @Override
    public Item m_5456_() { return this; }

    public boolean m_41472_() { return properties.food != null; }

    public FoodProperties getFoodProperties() { return properties.food; }

    public ItemStack m_7968_() { return new ItemStack(this); }

    /**
     * Passes the held stack even for food, while the game starts eating here when the player can
     * eat.
     */
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.m_19098_(player.m_21120_(hand));
    }

    public InteractionResult m_6225_(UseOnContext context) { return InteractionResult.PASS; }

    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        return InteractionResult.PASS;
    }

    public void m_5929_(Level level, LivingEntity entity, ItemStack stack, int remainingUseDuration) {
    }

    public void m_5551_(ItemStack stack, Level level, LivingEntity entity, int timeLeft) {
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    /**
     * Every food takes 32 ticks here, while the game gives fast food 16.
     */
    public int m_8105_(ItemStack stack) { return m_41472_() ? 32 : 0; }

    public UseAnim m_6164_(ItemStack stack) { return m_41472_() ? UseAnim.EAT : UseAnim.NONE; }

    /** Forge's hook, called from the item entity's tick; true skips the rest of that tick. */
    public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) { return false; }

    public static class Properties {
        public FoodProperties food;
        public int maxStackSize = 64;
        public Rarity rarity = Rarity.COMMON;
        public boolean fireResistant;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }

        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }

        public Properties m_41497_(Rarity rarity) {
            this.rarity = rarity;
            return this;
        }
    }
}
