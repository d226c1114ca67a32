/*
 * Provides the plain command tact and the static helpers that both tact items use. The mode lives
 * as an int under TactMode in the stack tag: getMode defaults to 1 and setMode creates the tag.
 * executeTactAction applies that mode to every owned mob inside a 32-block box around the player.
 * Right-clicking an owned mob writes its data into a tag copied from this stack and replaces the
 * held item with TarutaruTactInTarutaruItem, which can later release it. Attack mode finds its
 * target through getTargetLivingEntity unless the caller supplies one.
 */
package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

public class TarutaruTactItem extends Item {

    public TarutaruTactItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        int mode = getMode(stack);
        String modeName = switch (mode) {
            case 1 -> "待機命令";
            case 2 -> "起立命令";
            case 3 -> "集合命令";
            case 4 -> "攻撃命令";
            default -> "不明";
        };
        tooltip.add(Component.m_237113_("現在のモード: " + modeName).m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237113_("Shift + 右クリックでモード切替").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("懐いたタルタルを右クリックでタクトに収納").m_130940_(ChatFormatting.GRAY));
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        if (player.m_6144_()) { // Shiftが押されている場合はモード切替
            if (!level.f_46443_) {
                int currentMode = getMode(stack);
                // Same cycle as the stored-mob tact: 4 wraps to 1, and a stored 0 becomes 1.
                int nextMode = (currentMode % 4) + 1;
                setMode(stack, nextMode);

                String modeName = switch (nextMode) {
                    case 1 -> "待機命令";
                    case 2 -> "起立命令";
                    case 3 -> "集合命令";
                    case 4 -> "攻撃命令";
                    default -> "";
                };
                player.m_5661_(Component.m_237113_("タルタル指揮棒モード切替: " + modeName), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_12490_.get(), SoundSource.PLAYERS, 0.25F, 1.0F);
            }
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        if (!level.f_46443_) {
            executeTactAction(level, player, stack, null);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
        if (interactionTarget instanceof TarutaruMob tarutaru) {
            // Only a mob passing m_21824_, m_21830_ for this player and m_6084_ is captured; any
            // other target falls through to the default handling at the end.
            if (tarutaru.m_21824_() && tarutaru.m_21830_(player) && tarutaru.m_6084_()) {
                Level level = player.m_9236_();
                if (!level.f_46443_) {
                    ItemStack intarutaruStack = new ItemStack(TarutaruItems.TARUTARU_TACT_INTARUTARU.get());
                    // Starting from a copy of this stack's tag keeps TactMode, so the filled tact
                    // shows the same mode; m_20223_ then writes the mob's fields into that tag.
                    CompoundTag tag = stack.m_41782_() ? stack.m_41783_().m_6426_() : new CompoundTag();
                    tarutaru.m_20223_(tag);
                    // The UUID is removed here and again on release, so the stored tag never
                    // carries the mob's old identity into a spawned copy.
                    tag.m_128473_("UUID");
                    intarutaruStack.m_41751_(tag);

                    player.m_21008_(hand, intarutaruStack);
                    // m_146870_ runs only after the mob's data sits in the new stack in the
                    // player's hand.
                    tarutaru.m_146870_();

                    player.m_5661_(Component.m_237113_("タルタルをタクトに収納しました"), true);
                }
                // Returned on both sides, so the client also reports the interaction as handled;
                // the swap itself happens only on the server.
                return InteractionResult.m_19078_(level.f_46443_);
            }
        }
        return super.m_6880_(stack, player, interactionTarget, hand);
    }

    public static void executeTactAction(Level level, Player player, ItemStack stack, @Nullable Entity targetEntityOverride) {
        int mode = getMode(stack);
        // The player's box is grown by 32 on every side, so the search is a cube rather than a
        // sphere; a mob 30 blocks off on each axis still counts.
        AABB searchBox = player.m_20191_().m_82400_(32.0D);
        List<TarutaruMob> tarutarus = level.m_6443_(TarutaruMob.class, searchBox,
                t -> t.m_21824_() && t.m_21830_(player));

        // With no owned mob in range, the mode is never checked and nothing changes.
        if (tarutarus.isEmpty()) {
            player.m_5661_(Component.m_237113_("範囲内にあなたのタルタルがいません"), true);
            return;
        }

        // A mode outside 1 to 4 matches no case, so the mobs are untouched and no message is sent.
        switch (mode) {
            case 1 -> { // 待機命令
                for (TarutaruMob t : tarutarus) {
                    t.m_21839_(true);
                    // Stopping navigation makes them halt at once instead of finishing a path that
                    // was already set.
                    t.m_21573_().m_26573_();
                }
                player.m_5661_(Component.m_237113_("範囲内のタルタルを待機させました"), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11752_, SoundSource.PLAYERS, 1.0F, 0.75F);
            }
            case 2 -> { // 起立命令
                for (TarutaruMob t : tarutarus) {
                    t.m_21839_(false);
                }
                player.m_5661_(Component.m_237113_("範囲内のタルタルを立たせました"), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11752_, SoundSource.PLAYERS, 1.0F, 1.5F);
            }
            case 3 -> { // 集合命令
                for (TarutaruMob t : tarutarus) {
                    t.m_21839_(false);
                    // Squared distance avoids a square root; 100 means 10 blocks. A mob 12 blocks
                    // away (144) is moved onto the player, while one 8 blocks away (64) walks
                    // there at speed 1.3.
                    double distSq = t.m_20280_(player);
                    if (distSq > 100.0D) {
                        t.m_6034_(player.m_20185_(), player.m_20186_(), player.m_20189_());
                        t.m_21573_().m_26573_();
                    } else {
                        t.m_21573_().m_5624_(player, 1.3D);
                    }
                }
                player.m_5661_(Component.m_237113_("範囲内のタルタルを集合させました"), true);
                level.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 0.5F, 3.0F);
            }
            case 4 -> { // 攻撃命令
                // A supplied entity wins only if it is a LivingEntity; otherwise the look search
                // within 16 blocks picks the target. Both callers in these files pass null.
                LivingEntity attackTarget = targetEntityOverride instanceof LivingEntity le ? le : getTargetLivingEntity(player, 16.0D);
                // The player check matters because a supplied override is not filtered the way the
                // look search is.
                if (attackTarget != null && attackTarget != player) {
                    for (TarutaruMob t : tarutarus) {
                        t.m_21839_(false);
                        t.m_6710_(attackTarget);
                    }
                    player.m_5661_(Component.m_237113_("ターゲットへの攻撃を指示しました: " + attackTarget.m_7755_().getString()), true);
                    level.m_5594_(null, player.m_20183_(), SoundEvents.f_11699_, SoundSource.PLAYERS, 2.0F, 1.0F);
                } else {
                    player.m_5661_(Component.m_237113_("視線の先に有効なターゲットが見つかりませんでした (16ブロック以内)"), true);
                }
            }
        }
    }

    /**
     * プレイヤーの視線方向にいるLivingEntityを検索します。
     */
    private static LivingEntity getTargetLivingEntity(Player player, double maxDistance) {
        Level level = player.m_9236_();
        Vec3 eyePos = player.m_146892_();
        Vec3 lookVec = player.m_20154_();

        LivingEntity closestTarget = null;
        // Starting at the squared limit (256 for 16 blocks) means an entity replaces the null
        // result only if it is strictly closer than maxDistance.
        double closestDistanceSq = maxDistance * maxDistance;

        // The box is grown by maxDistance, so entities in its corners that are farther than
        // maxDistance are dropped by the distance check below; tarutaru mobs and entities failing
        // m_6084_ never qualify.
        List<LivingEntity> entities = level.m_6443_(LivingEntity.class, player.m_20191_().m_82400_(maxDistance), e ->
                e != player && !(e instanceof TarutaruMob) && e.m_6084_()
        );

        for (LivingEntity entity : entities) {
            // Aims at the middle of the entity's height, so a tall target counts when the player
            // looks at its body rather than its feet.
            Vec3 toEntity = entity.m_20182_().m_82520_(0.0D, entity.m_20206_() / 2.0D, 0.0D).m_82546_(eyePos);
            double distSq = toEntity.m_82556_();

            if (distSq <= maxDistance * maxDistance) {
                // 視線方向との内積を計算し、正面 (約45度以内) なら対象とする
                if (lookVec.m_82526_(toEntity.m_82541_()) > 0.7D) {
                    // Among all entities inside the cone, the nearest wins; e.g. a mob 5 blocks
                    // away at 20 degrees off-axis (dot about 0.94) beats one 10 blocks away
                    // straight ahead.
                    if (distSq < closestDistanceSq) {
                        closestDistanceSq = distSq;
                        closestTarget = entity;
                    }
                }
            }
        }
        return closestTarget;
    }

    public static int getMode(ItemStack stack) {
        // Reads the possibly null tag without creating one, so checking the mode of a blank tact
        // never adds a tag.
        CompoundTag tag = stack.m_41783_();
        if (tag != null && tag.m_128441_("TactMode")) {
            return tag.m_128451_("TactMode");
        }
        return 1; // デフォルトは待機命令
    }

    public static void setMode(ItemStack stack, int mode) {
        // Uses m_41784_ rather than the nullable m_41783_ that getMode reads, so the write has a
        // tag to go into even on a blank tact.
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_("TactMode", mode);
    }
}
