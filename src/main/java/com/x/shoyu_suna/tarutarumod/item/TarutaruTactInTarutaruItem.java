/*
 * Holds one stored mob in its item tag and works as a tact at the same time. Its tooltip reports
 * the command mode and the stored name. Using it in the air either cycles the mode or runs
 * TarutaruTactItem.executeTactAction. Using it on a block releases the mob and swaps the stack
 * back to a plain tact. Mode reading, writing and command logic all come from TarutaruTactItem's
 * static helpers, so both items share one TactMode tag and one cycle. The mob data gets here
 * through TarutaruTactItem.m_6880_, which builds the tag that m_6225_ later reads.
 */
package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

public class TarutaruTactInTarutaruItem extends Item {

    public TarutaruTactInTarutaruItem(Properties properties) {
        super(properties);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        // A stack with no TactMode shows mode 1, since getMode falls back to 1; only a stored
        // value outside 1 to 4 reaches the default label.
        int mode = TarutaruTactItem.getMode(stack);
        String modeName = switch (mode) {
            case 1 -> "待機命令";
            case 2 -> "起立命令";
            case 3 -> "集合命令";
            case 4 -> "攻撃命令";
            default -> "不明";
        };
        tooltip.add(Component.m_237113_("現在のモード: " + modeName).m_130940_(ChatFormatting.GOLD));
        tooltip.add(Component.m_237113_("Shift + 右クリックでモード切替").m_130940_(ChatFormatting.GRAY));
        tooltip.add(Component.m_237113_("地面を右クリックでタルタルを展開").m_130940_(ChatFormatting.GREEN));

        // CustomName is saved as text JSON. With none in the tag, the tooltip shows the default
        // label instead.
        if (stack.m_41782_() && stack.m_41783_().m_128441_("CustomName")) {
            tooltip.add(Component.m_237113_("収納中: " + Component.Serializer.m_130701_(stack.m_41783_().m_128461_("CustomName")).getString()).m_130940_(ChatFormatting.AQUA));
        } else {
            tooltip.add(Component.m_237113_("収納中: タルタル").m_130940_(ChatFormatting.AQUA));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }

    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);

        // Sneaking cycles the mode instead of issuing a command; this mirrors
        // TarutaruTactItem.m_7203_, so the two items only stay in step if both are changed
        // together.
        if (player.m_6144_()) {
            if (!level.f_46443_) {
                int currentMode = TarutaruTactItem.getMode(stack);
                // Cycles 1 to 2 to 3 to 4 and back to 1; a stored 0 becomes 1 and a stored 7
                // becomes 4.
                int nextMode = (currentMode % 4) + 1;
                TarutaruTactItem.setMode(stack, nextMode);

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
            // No entity is passed, so attack mode (4) picks its target from where the player is
            // looking.
            TarutaruTactItem.executeTactAction(level, player, stack, null);
        }
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        // The mob appears in the block next to the clicked face, e.g. clicking the top of (10, 64,
        // 5) gives (10, 65, 5).
        BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
        ItemStack stack = context.m_43722_();
        Player player = context.m_43723_();

        if (!level.f_46443_) {
            TarutaruMob tarutaru = TarutaruEntities.TARUTARU.get().m_20615_(level);
            if (tarutaru != null) {
                if (stack.m_41783_() != null) {
                    // The stored tag is copied and its UUID dropped before loading, so the spawned
                    // mob keeps the UUID it was created with rather than the one saved when it was
                    // captured.
                    CompoundTag tag = stack.m_41783_().m_6426_();
                    tag.m_128473_("UUID");
                    tarutaru.m_20258_(tag);
                }

                // Centres the mob on the block, e.g. (10.5, 65, 5.5), with both rotation angles 0.
                tarutaru.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, 0.0F, 0.0F);
                level.m_7967_(tarutaru);

                // The whole tag, including the stored mob fields and TactMode, moves to the plain
                // tact, so the chosen mode survives the release.
                ItemStack normalTact = new ItemStack(TarutaruItems.TARUTARU_TACT.get());
                if (stack.m_41782_()) {
                    CompoundTag tag = stack.m_41783_().m_6426_();
                    normalTact.m_41751_(tag);
                }

                // With no player in the context, the held stack is left as it was even though the
                // mob was spawned.
                if (player != null) {
                    player.m_21008_(context.m_43724_(), normalTact);
                }

                level.m_5594_(null, pos, SoundEvents.f_11859_, SoundSource.PLAYERS, 1.0F, 2.0F);
                if (player != null) {
                    player.m_5661_(Component.m_237113_("タルタルを出しました"), true);
                }
                return InteractionResult.SUCCESS;
            }
        }
        // Reached on the client, or when the entity type yields no mob; nothing is spawned then.
        return InteractionResult.m_19078_(level.f_46443_);
    }
}
