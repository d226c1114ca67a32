/*
 * Defines a tameable creature whose behaviour is split between the entity class and three inner AI
 * goals. The sitting flag is synced data: setting it also adds or removes a fixed armor modifier,
 * the sit goal then holds movement, and the tick and travel methods freeze motion and pick
 * animations from it. The attack goal and the entity share beam state: the goal counts beam ticks
 * and writes the cooldown, while the entity counts the cooldown down each server tick and keeps
 * track of the beam entity it spawns. Player clicks run through one ordered chain: bucket, tact,
 * taming, healing, then sitting.
 */
package com.x.shoyu_suna.tarutarumod.mob;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.item.TarutaruBucketItem;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;
import com.x.shoyu_suna.tarutarumod.item.TarutaruTactItem;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.PanicGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TarutaruMob extends TamableAnimal {

    /**
     * Synced flag read by the sitting getter, so the client can choose the sit animation from the
     * same value the server sets.
     */
    private static final EntityDataAccessor<Boolean> SITTING = SynchedEntityData.m_135353_(TarutaruMob.class, EntityDataSerializers.f_135035_);

    /**
     * A fixed UUID lets the setter test for and remove exactly this modifier, and adding it only
     * when absent keeps it from stacking. With the base armor of 15 set in createAttributes, a
     * sitting mob has 15 + 30 = 45.
     */
    private static final UUID SITTING_ARMOR_MODIFIER_UUID = UUID.fromString("9213C6D4-4933-42B1-A583-DA362E3B75A1");
    private static final AttributeModifier SITTING_ARMOR_MODIFIER = new AttributeModifier(SITTING_ARMOR_MODIFIER_UUID, "Tarutaru sitting armor boost", 30.0d, AttributeModifier.Operation.ADDITION);

    /**
     * Both navigators are built once, and the tick method swaps the active one when the mob enters
     * or leaves water.
     */
    protected final WaterBoundPathNavigation waterNavigation;
    protected final GroundPathNavigation groundNavigation;

    public final AnimationState walkAnimationState = new AnimationState();
    public final AnimationState sitAnimationState = new AnimationState();

    /**
     * Server-side ticks left before the next beam. The attack goal sets it to 200, and the
     * living-tick override counts it down.
     */
    private int beamCooldown = 0;
    /**
     * Identifies the last beam spawned, so later calls reuse it while it is alive instead of
     * spawning one per tick.
     */
    private UUID lastBeamUuid;

	/**
	 * Count of failed carbonara feedings, clamped at 10. Each one adds one in ten to the next
	 * taming roll.
	 */
	private static final EntityDataAccessor<Integer> TAMING_ATTEMPTS = SynchedEntityData.m_135353_(TarutaruMob.class, EntityDataSerializers.f_135028_);

    public TarutaruMob(EntityType<? extends TamableAnimal> type, Level level) {
        super(type, level);
        this.waterNavigation = new WaterBoundPathNavigation(this, level);
        // The navigation the goals were given in the Mob constructor, so that swapping back to
        // it on land keeps goals such as FollowOwnerGoal, which hold on to it, in use.
        this.groundNavigation = (GroundPathNavigation) this.f_21344_;
        this.m_21441_(BlockPathTypes.WATER, 0.0f);
    }

    @Override
    protected void m_8097_() {
        // Registers both synced values with their defaults: standing, and no taming attempts yet.
        super.m_8097_();
        this.f_19804_.m_135372_(SITTING, false);
		this.f_19804_.m_135372_(TAMING_ATTEMPTS, 0);
    }

    @Override
    public boolean m_21827_() {
        return this.f_19804_.m_135370_(SITTING);
    }

    @Override
    public void m_21839_(boolean isSitting) {
        this.f_19804_.m_135381_(SITTING, isSitting);
        AttributeInstance armorAttribute = this.m_21051_(Attributes.f_22284_);
        if (armorAttribute != null) {
            if (isSitting) {
                if (!armorAttribute.m_22109_(SITTING_ARMOR_MODIFIER)) {
                    armorAttribute.m_22118_(SITTING_ARMOR_MODIFIER);
                }
            } else {
                armorAttribute.m_22130_(SITTING_ARMOR_MODIFIER);
            }
        }
    }

    public int getBeamCooldown() {
        return beamCooldown;
    }

    public void setBeamCooldown(int cooldown) {
        this.beamCooldown = cooldown;
    }

    @Override
    public void m_8107_() {
        super.m_8107_();
        if (!this.m_9236_().f_46443_ && beamCooldown > 0) {
            beamCooldown--;
        }
    }

    /**
     * Built on the base animal attributes. The armor value of 15 here is the one the sitting
     * modifier adds to.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return Animal.m_21552_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22279_, 0.25)
                .m_22268_(Attributes.f_22284_, 15.0D)
                .m_22268_(Attributes.f_22278_, 0.75D)
                .m_22268_(Attributes.f_22281_, 10.0)
                .m_22268_(Attributes.f_22277_, 32.0);
    }

    @Override
    protected void m_8099_() {
        // Lower numbers win when goals claim the same flags. Sitting blocks movement goals,
        // tempting with carbonara outranks fighting, and fighting outranks eating dropped food,
        // following the owner and idle goals.
        this.f_21345_.m_25352_(1, new TarutaruSitGoal(this));
        this.f_21345_.m_25352_(2, new TemptGoal(this, 1.2D, Ingredient.m_43929_(TarutaruItems.CARBONARA_PASTA.get()), false));
        this.f_21345_.m_25352_(3, new TarutaruAttackGoal(this));
        this.f_21345_.m_25352_(4, new EatDroppedFoodGoal(this, 1.2D, 10.0f));
        this.f_21345_.m_25352_(5, new FollowOwnerGoal(this, 1.1D, 10.0f, 2.0f, false));
        this.f_21345_.m_25352_(6, new PanicGoal(this, 1.25D));
        this.f_21345_.m_25352_(7, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.f_21345_.m_25352_(8, new RandomStrollGoal(this, 1.0D));
        // Targets nearby living entities except other tarutaru, turtles, players, villagers, iron
        // golems and any ownable entity whose owner value is set.
        this.f_21346_.m_25352_(3, new NearestAttackableTargetGoal<>(this, LivingEntity.class, 10, true, false, (entity) -> {
            if (entity instanceof TarutaruMob || entity instanceof Turtle || entity instanceof Player || entity instanceof Villager || entity instanceof IronGolem) {
                return false;
            }
            if (entity instanceof OwnableEntity ownable && ownable.m_21805_() != null) {
                return false;
            }
            return true;
        }));
    }

    @Override
    public void m_21828_(Player player) {
        // Clears the target after taming, so a mob that was angered by this player before being
        // tamed does not keep attacking.
        super.m_21828_(player);
        this.m_6710_(null);
    }

    public void performBeamEffect(LivingEntity target) {
        // Runs only on the server, and the attack goal calls it once per tick while a beam lasts.
        // A beam is reused when the stored UUID still resolves to a live BeamEntity. Otherwise a
        // new one is placed at this mob, aimed at the target, and its UUID is kept. Damage of 10
        // is applied on every call, whether or not a new beam was made.
        if (!this.m_9236_().f_46443_) {
            BeamEntity existingBeam = null;
            if (this.lastBeamUuid != null) {
                Entity entity = ((ServerLevel) this.m_9236_()).m_8791_(this.lastBeamUuid);
                if (entity instanceof BeamEntity beam && beam.m_6084_()) {
                    existingBeam = beam;
                }
            }
            if (existingBeam == null) {
                BeamEntity beam = new BeamEntity(TarutaruEntities.BEAM.get(), this.m_9236_());
                beam.m_6034_(this.m_20185_(), this.m_20188_(), this.m_20189_());
                beam.setTarget(target);
                this.m_9236_().m_7967_(beam);
                this.lastBeamUuid = beam.m_20148_();
            }
            target.m_6469_(this.m_269291_().m_269425_(), 10.0f);
        }
    }

    /**
     * Drives combat. It fires a 40-tick beam when the cooldown is zero and the target is within 16
     * blocks, uses melee within 3 blocks while the beam cools down, and otherwise chases at 1.2
     * times speed.
     */
    static class TarutaruAttackGoal extends Goal {

        private final TarutaruMob mob;
        /**
         * Ticks left in the current beam. A nonzero value means a beam is in progress, and it
         * overrides the other branches.
         */
        private int beamTicks = 0;

        public TarutaruAttackGoal(TarutaruMob mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            return this.mob.m_5448_() != null && this.mob.m_5448_().m_6084_();
        }

        @Override
        public void m_8037_() {
            LivingEntity target = this.mob.m_5448_();
            // With no target, the distance falls back to the mob itself and is 0, so the null
            // check below ends the beam instead of the range check.
            double distSq = this.mob.m_20280_(target != null ? target : this.mob);

            if (beamTicks > 0) {
                // Navigation is stopped on every beam tick, so the mob stands still while firing.
                this.mob.m_21573_().m_26573_();
                if (target != null && target.m_6084_()) {
                    this.mob.m_21563_().m_24960_(target, 30.0f, 30.0f);
                    this.mob.performBeamEffect(target);
                }
                beamTicks--;
                
                // Every end of the beam, natural or early, sets the 200-tick cooldown. 256 is 16
                // squared, so a target that moves past 16 blocks breaks the beam. Otherwise the
                // beam makes 40 calls to performBeamEffect.
                if (beamTicks == 0 || target == null || !target.m_6084_() || distSq > 256.0d) {
                    this.mob.setBeamCooldown(200);
                    beamTicks = 0;
                }
                return;
            }

            if (target == null) return;

            this.mob.m_21563_().m_24960_(target, 30.0f, 30.0f);

            if (this.mob.getBeamCooldown() > 0) {
                // 9 is 3 squared: the mob uses melee within 3 blocks while the beam recharges, and
                // otherwise closes in.
                if (distSq < 9.0d) {
                    this.mob.m_7327_(target);
                } else {
                    this.mob.m_21573_().m_5624_(target, 1.2d);
                }
            } else {
                // With the cooldown at zero, a target within 16 blocks starts a 40-tick beam on
                // the next tick. A target farther away is approached first.
                if (distSq <= 256.0d) {
                    beamTicks = 40;
                } else {
                    this.mob.m_21573_().m_5624_(target, 1.2d);
                }
            }
        }

        @Override
        public void m_8041_() {
            // Stopping the goal clears an unfinished beam without setting a cooldown, so the next
            // start can fire again at once if the cooldown is still zero.
            beamTicks = 0;
        }
    }

    /**
     * Holds a tamed, sitting mob in place by claiming the move and jump flags, so lower-priority
     * movement goals cannot run.
     */
    static class TarutaruSitGoal extends Goal {
        private final TamableAnimal mob;

        public TarutaruSitGoal(TamableAnimal mob) {
            this.mob = mob;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.JUMP));
        }

        @Override
        public boolean m_8036_() {
            return this.mob.m_21824_() && this.mob.m_21827_();
        }

        @Override
        public void m_8056_() {
            // Stops any path in progress when sitting begins.
            this.mob.m_21573_().m_26573_();
        }
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("Sitting", this.m_21827_());
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // A tag without the key leaves the default standing state.
        if (compound.m_128441_("Sitting")) {
            boolean isSitting = compound.m_128471_("Sitting");
            // Going through the setter restores the armor modifier as well; the check below adds
            // it only if it is still absent.
            this.m_21839_(isSitting);

            AttributeInstance armorAttribute = this.m_21051_(Attributes.f_22284_);
            if (isSitting && armorAttribute != null && !armorAttribute.m_22109_(SITTING_ARMOR_MODIFIER)) {
                armorAttribute.m_22118_(SITTING_ARMOR_MODIFIER);
            }
        }
    }

    @Override
    public InteractionResult m_6071_(Player player, InteractionHand hand) {
        // Branches run in a fixed order and each returns once it handles the click. For example,
        // an owner clicking with carbonara at full health skips taming and healing and toggles
        // sitting.
        ItemStack itemstack = player.m_21120_(hand);
        Level level = this.m_9236_();

        // Bucket Interaction
        if (itemstack.m_41720_() instanceof TarutaruBucketItem || itemstack.m_150930_(Items.f_42447_)) {
            // A tamed mob held by a non-owner, or clicked with a tarutaru bucket that already holds
            // one (has a tag), falls through to the later branches.
            if (this.m_21824_() && this.m_21830_(player) && this.m_6084_() && !(itemstack.m_41720_() instanceof TarutaruBucketItem && itemstack.m_41782_())) {
                // Only the server builds the filled bucket. The mob's full saved data, minus its
                // UUID, goes into the new stack's tag before the mob is removed.
                if (!level.f_46443_) {
                    ItemStack filledBucket = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get());
                    CompoundTag tag = new CompoundTag();
                    this.m_20223_(tag);
                    tag.m_128473_("UUID");
                    filledBucket.m_41751_(tag);
                    // Outside creative, one bucket is used up, and the filled bucket replaces the
                    // hand stack when that was the last one; otherwise it goes into the inventory.
                    // In creative, the hand is replaced outright.
                    if (!player.m_150110_().f_35937_) {
                        itemstack.m_41774_(1);
                        if (itemstack.m_41619_()) player.m_21008_(hand, filledBucket);
                        else player.m_150109_().m_36054_(filledBucket);
                    } else {
                        player.m_21008_(hand, filledBucket);
                    }
                    this.m_146870_();
                    level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11782_, SoundSource.PLAYERS, 1.0f, 1.0f);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (!this.m_21824_() && this.m_6084_()) {
                // A wild mob clicked with a bucket targets the clicking player instead of being
                // picked up.
                if (!level.f_46443_) {
                    this.m_6710_(player);
                    level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11915_, SoundSource.PLAYERS, 1.0f, 0.5f);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

        // Tact Interaction
        if (itemstack.m_41720_() instanceof TarutaruTactItem) {
            // Works like the bucket pickup, but also copies the tact's current mode into the tag
            // under TactMode. It always replaces the hand stack, in creative too.
            if (this.m_21824_() && this.m_21830_(player) && this.m_6084_()) {
                if (!level.f_46443_) {
                    ItemStack intarutaruStack = new ItemStack(TarutaruItems.TARUTARU_TACT_INTARUTARU.get());
                    int currentMode = TarutaruTactItem.getMode(itemstack);
                    CompoundTag tag = new CompoundTag();
                    this.m_20223_(tag);
                    tag.m_128473_("UUID");
                    tag.m_128405_("TactMode", currentMode);
                    intarutaruStack.m_41751_(tag);
                    player.m_21008_(hand, intarutaruStack);
                    this.m_146870_();
                    level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11857_, SoundSource.PLAYERS, 0.5f, 2.0f);
                    player.m_5661_(Component.m_237113_("タルタルをタクトに収納しました"), true);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (!this.m_21824_() && this.m_6084_()) {
                // A wild mob turns on the player who uses a tact on it, and the player gets a
                // status message.
                if (!level.f_46443_) {
                    this.m_6710_(player);
                    player.m_5661_(Component.m_237113_("野生のタルタルは怒りだした！"), true);
                    level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11915_, SoundSource.PLAYERS, 1.0f, 0.5f);
                }
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }

		// Taming Interaction: each failed attempt raises the success chance by 1 in 10
		if (itemstack.m_150930_(TarutaruItems.CARBONARA_PASTA.get()) && !this.m_21824_()) {
			// The pasta is used up on both sides before the roll, but only the server decides the
			// result.
			if (!player.m_150110_().f_35937_) {
				itemstack.m_41774_(1);
			}

			if (!level.f_46443_) {
				int attempts = this.f_19804_.m_135370_(TAMING_ATTEMPTS);
				// The roll succeeds when a value from 0 to 9 is below the attempt count. The first
				// feeding (0 attempts) always fails and raises the count to 1, and the second
				// succeeds 1 time in 10. After ten failures the count is 10 and the next feeding
				// always tames, so at most eleven feedings are needed.
				if (this.f_19796_.m_188503_(10) < attempts) {
					this.m_21828_(player);
					level.m_7605_(this, (byte) 7); // taming success particles
				} else {
					this.f_19804_.m_135381_(TAMING_ATTEMPTS, Math.min(attempts + 1, 10));
					level.m_7605_(this, (byte) 6); // taming failure particles
				}
			}
			return InteractionResult.m_19078_(level.f_46443_);
		}

        // Heal Interaction
        if (this.m_21824_() && this.m_21830_(player) && this.m_6898_(itemstack) && this.m_21223_() < this.m_21233_()) {
            // Healing needs the owner, an item that passes the food check, and health below
            // maximum. Carbonara restores 20 and other food restores 10.
            if (!player.m_150110_().f_35937_) {
                itemstack.m_41774_(1);
            }
            float healAmount = itemstack.m_150930_(TarutaruItems.CARBONARA_PASTA.get()) ? 20.0f : 10.0f;
            this.m_5634_(healAmount);
            level.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11912_, SoundSource.PLAYERS, 1.0f, 1.0f);
            level.m_7605_(this, (byte) 7);
            return InteractionResult.m_19078_(level.f_46443_);
        }

        // Sit Interaction
        if (this.m_21824_() && this.m_21830_(player)) {
            // Any other click by the owner toggles sitting on the server and drops the current
            // path.
            if (!level.f_46443_) {
                this.m_21839_(!this.m_21827_());
                this.f_21344_.m_26573_();
            }
            return InteractionResult.m_19078_(level.f_46443_);
        }

        return super.m_6071_(player, hand);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // The active navigator follows whether the mob is in water. It is compared by reference,
        // so the field is reassigned only when the state changes.
        if (!this.m_9236_().f_46443_) {
            if (this.m_20069_() && this.f_21344_ != this.waterNavigation) {
                this.f_21344_ = this.waterNavigation;
            } else if (!this.m_20069_() && this.f_21344_ != this.groundNavigation) {
                this.f_21344_ = this.groundNavigation;
            }
        }
        // Animation states are only advanced on the client.
        if (this.m_9236_().f_46443_) {
            this.setupAnimationStates();
        }
    }

    private void setupAnimationStates() {
        // Sitting stops the walk animation and starts the sit one. Standing stops the sit
        // animation and runs the walk animation only while the motion speed is above 0.01.
        if (this.m_21827_()) {
            this.walkAnimationState.m_216973_();
            this.sitAnimationState.m_216982_(this.f_19797_);
        } else {
            this.sitAnimationState.m_216973_();
            float speed = this.walkAnimationSpeed();
            if (speed > 0.01F) {
                this.walkAnimationState.m_216982_(this.f_19797_);
            } else {
                this.walkAnimationState.m_216973_();
            }
        }
    }

    private float walkAnimationSpeed() {
        // Taken from the current motion vector and compared against 0.01 when choosing the walk
        // animation.
        return (float)this.m_20184_().m_165924_();
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Two damage types are refused outright: the method returns false before any retargeting.
        if (source.m_276093_(DamageTypes.f_268722_) || source.m_276093_(DamageTypes.f_268671_)) {
            return false;
        }

        Entity attacker = source.m_7639_();
        // Any living attacker other than the owner becomes the target. The owner can still hurt
        // the mob without being targeted.
        if (attacker instanceof LivingEntity livingAttacker) {
            if (this.m_21830_(livingAttacker)) {
                return super.m_6469_(source, amount);
            }
            this.m_6710_(livingAttacker);
        }
        return super.m_6469_(source, amount);
    }

    @Override
    public void m_7023_(Vec3 travelVector) {
        // Passing a zero vector keeps a sitting mob from moving under its own input.
        if (this.m_21827_()) {
            super.m_7023_(Vec3.f_82478_);
            return;
        }

        // When swimming under its own control, the mob accelerates by 0.1 along the input, moves,
        // then keeps only 90 percent of its motion each tick.
        if (this.m_21515_() && this.m_20069_()) {
            this.m_19920_(0.1F, travelVector);
            this.m_6478_(MoverType.SELF, this.m_20184_());
            this.m_20256_(this.m_20184_().m_82490_(0.9D));
            
            // Pulls vertically toward the target, or else the owner, at 5 percent of the height
            // gap per tick. For example, a target 4 blocks higher adds 0.2 upward.
            if (this.m_5448_() != null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, (this.m_5448_().m_20186_() - this.m_20186_()) * 0.05D, 0.0D));
            } else if (this.m_269323_() != null) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, (this.m_269323_().m_20186_() - this.m_20186_()) * 0.05D, 0.0D));
            }

            // When blocked sideways with air above, the mob gets 0.15 of lift and a push of 0.2
            // times its direction vector's x and z, which lets it climb out onto a ledge.
            if (this.f_19862_ && this.m_9236_().m_8055_(this.m_20183_().m_7494_()).m_60795_()) {
                this.m_20256_(this.m_20184_().m_82520_(0.0D, 0.15D, 0.0D));
                this.m_20256_(this.m_20184_().m_82520_(this.m_20154_().f_82479_ * 0.2D, 0.0D, this.m_20154_().f_82481_ * 0.2D));
            }
        } else {
            super.m_7023_(travelVector);
        }
    }

    @Nullable
    @Override
    public AgeableMob m_142606_(ServerLevel level, AgeableMob otherParent) {
        // Produces no offspring, so breeding yields nothing.
        return null;
    }

    public boolean m_6898_(ItemStack stack) {
        // Any item that passes this check counts as food for healing and for the dropped-food
        // goal.
        return stack.m_41720_().m_41472_();
    }

    /**
     * When the mob has no target, it walks to the nearest edible dropped item within range. It
     * then eats one item from the stack, heals, and may drop an aria fragment.
     */
    static class EatDroppedFoodGoal extends Goal {
        private final TarutaruMob mob;
        private final double speedModifier;
        private final float range;
        private ItemEntity targetItem;

        public EatDroppedFoodGoal(TarutaruMob mob, double speedModifier, float range) {
            this.mob = mob;
            this.speedModifier = speedModifier;
            this.range = range;
            this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
        }

        @Override
        public boolean m_8036_() {
            // Combat comes first: the goal never starts while a target is set.
            if (this.mob.m_5448_() != null) return false;
            // The search box is the mob's bounding box grown by range on every side, so items in
            // its corners, farther than range, can still be picked.
            List<ItemEntity> items = this.mob.m_9236_().m_45976_(ItemEntity.class, this.mob.m_20191_().m_82400_(this.range));
            ItemEntity closestItem = null;
            double closestDistSq = Double.MAX_VALUE;
            for (ItemEntity item : items) {
                if (this.mob.m_6898_(item.m_32055_())) {
                    double distSq = this.mob.m_20280_(item);
                    if (distSq < closestDistSq) {
                        closestDistSq = distSq;
                        closestItem = item;
                    }
                }
            }
            if (closestItem != null) {
                this.targetItem = closestItem;
                return true;
            }
            return false;
        }

        @Override
        public boolean m_8045_() {
            // Keeps going while the item is alive and within range squared times 2. With range 10
            // that limit is 200, about 14.1 blocks.
            return this.targetItem != null && this.targetItem.m_6084_() && this.mob.m_20280_(this.targetItem) <= this.range * this.range * 2.0f;
        }

        @Override
        public void m_8041_() {
            this.targetItem = null;
        }

        @Override
        public void m_8037_() {
            if (this.targetItem != null && this.targetItem.m_6084_()) {
                // The path is reissued every tick, so it follows an item that moves.
                this.mob.m_21573_().m_5624_(this.targetItem, this.speedModifier);
                // A distance squared below 2 means closer than about 1.41 blocks.
                if (this.mob.m_20280_(this.targetItem) < 2.0D) {
                    ItemStack eatenStack = this.targetItem.m_32055_();

                    if (!this.mob.m_9236_().f_46443_) {
                        // One item is taken from a larger stack, and a single item is removed
                        // entirely. Both sides run the same steps.
                        if (eatenStack.m_41613_() > 1) {
                            eatenStack.m_41774_(1);
                        } else {
                            this.targetItem.m_146870_();
                        }
                    } else {
                        if (eatenStack.m_41613_() > 1) eatenStack.m_41774_(1);
                        else this.targetItem.m_146870_();
                    }

                    // Eating heals 10, plays a sound and sends entity event 7, the same event used
                    // for taming success and healing.
                    this.mob.m_5634_(10.0f);
                    this.mob.m_5496_(SoundEvents.f_11912_, 1.0f, 1.0f);
                    this.mob.m_9236_().m_7605_(this.mob, (byte) 7);

                    if (!this.mob.m_9236_().f_46443_) {
                        // The base chance is 3 percent. One listed item always drops a fragment,
                        // and another drops one 30 percent of the time; the chance is checked
                        // against a random float from 0 to 1.
                        float dropChance = 0.03f;
                        if (eatenStack.m_150930_(Items.f_42437_)) dropChance = 1.0f;
                        else if (eatenStack.m_150930_(Items.f_42436_)) dropChance = 0.3f;

                        if (this.mob.m_217043_().m_188501_() < dropChance) {
                            ItemStack fragmentStack = new ItemStack(TarutaruItems.ARIA_FRAGMENT.get());
                            ItemEntity fragmentEntity = new ItemEntity(
                                this.mob.m_9236_(), 
                                this.mob.m_20185_(), this.mob.m_20186_(), this.mob.m_20189_(), 
                                fragmentStack
                            );
                            this.mob.m_9236_().m_7967_(fragmentEntity);
                        }
                    }
                    // Clearing the item makes the continue check fail, so the goal stops after one
                    // item and searches again on its next start.
                    this.targetItem = null;
                }
            }
        }
    }
}
