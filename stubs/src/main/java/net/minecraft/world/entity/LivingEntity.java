// Stand-in for the game's LivingEntity: attributes from the supplier put for its type, health,
// hands and item use.
package net.minecraft.world.entity;

import java.util.Map;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes;
    private float health;
    private LivingEntity lastHurtByMob;
    private final ItemStack[] hands = {ItemStack.f_41583_, ItemStack.f_41583_};
    private ItemStack useItem = ItemStack.f_41583_;
    private int useItemRemaining;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.get(type);
        if (supplier == null) throw new IllegalStateException("No attributes were put for " + type);
        attributes = supplier.createInstances();
        health = m_21233_();
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public void m_7380_(CompoundTag tag) {
    }

    @Override
    public void m_7378_(CompoundTag tag) {
    }

    public AttributeInstance m_21051_(Attribute attribute) { return attributes.get(attribute); }

    public float m_21223_() { return health; }

    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }

    public float m_21233_() { return (float) m_21051_(Attributes.f_22276_).m_22135_(); }

    public void m_5634_(float amount) {
        if (health > 0) m_21153_(health + amount);
    }

    @Override
    public boolean m_6084_() { return super.m_6084_() && health > 0; }

    public boolean m_21224_() { return health <= 0; }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage comes straight off health, with no armour, hurt cooldown or death handling; the
        // game's hurt applies those and calls die at zero health.
        if (m_20147_() || m_21224_()) return false;
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        m_21153_(health - amount);
        return true;
    }

    public LivingEntity m_21188_() { return lastHurtByMob; }

    public RandomSource m_217043_() { return f_19796_; }

    public ItemStack m_21120_(InteractionHand hand) { return hands[hand.ordinal()]; }

    public void m_21008_(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }

    public void m_6672_(InteractionHand hand) {
        useItem = m_21120_(hand);
        useItemRemaining = useItem.m_41720_().m_8105_(useItem);
    }

    public boolean m_6117_() { return !useItem.m_41619_(); }

    public ItemStack m_21211_() { return useItem; }

    /** releaseUsingItem: hands the item's release the ticks that were left. */
    public void m_21253_() {
        if (m_6117_()) useItem.m_41720_().m_5551_(useItem, m_9236_(), this, useItemRemaining);
        useItem = ItemStack.f_41583_;
    }

    public boolean m_21515_() { return !m_9236_().f_46443_; }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (m_6117_()) {
            useItem.m_41720_().m_5929_(m_9236_(), this, useItem, useItemRemaining);
            // Running out only drops the item here; the game then completes the use on the server,
            // calling the item's finishing step.
            if (m_6117_() && --useItemRemaining <= 0) useItem = ItemStack.f_41583_;
        }
        m_8107_();
    }

    public void m_8107_() {
    }

    /** travel: the input, turned and scaled by the movement speed, then the move itself. */
    public void m_7023_(Vec3 input) {
        // No gravity, friction or fluid handling is applied, unlike the game's travel.
        m_19920_((float) m_21051_(Attributes.f_22279_).m_22135_(), input);
        m_6478_(MoverType.SELF, m_20184_());
    }
}
