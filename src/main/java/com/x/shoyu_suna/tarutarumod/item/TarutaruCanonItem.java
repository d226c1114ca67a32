/*
 * Turns holding use into a continuous beam. Use starts only if the player has some food or
 * saturation left. On each tick of use the player is held still sideways, and on the server food
 * is drained and a CanonBeamEntity is aimed from just below eye height at the first block within
 * 16 blocks along the look. The stack's CurrentBeamUuid key links the item to its live beam, so
 * each tick reuses that entity instead of spawning another. Releasing the item removes the key, so
 * the next use creates a new beam.
 */
package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class TarutaruCanonItem extends Item {
	public TarutaruCanonItem(Properties properties) {
		super(properties);
	}

	@Override
	public int m_8105_(ItemStack stack) {
		// This is the upper bound, in ticks, for one continuous use; m_5929_ can end it earlier
		// through m_21253_.
		return 72000;
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.BOW;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		FoodData foodData = player.m_36324_();

		// 満腹度と隠し満腹度がともに0以下の場合は使用不可
		if (foodData.m_38702_() <= 0 && foodData.m_38722_() <= 0.0f) {
			return InteractionResultHolder.m_19100_(player.m_21120_(hand));
		}

		// チャージ開始
		player.m_6672_(hand);
		return InteractionResultHolder.m_19096_(player.m_21120_(hand));
	}

	@Override
	public void m_5929_(Level level, LivingEntity livingEntity, ItemStack stack, int remainingUseDuration) {
		if (livingEntity instanceof Player player) {

			// 横方向の移動を完全に停止 (縦方向の移動は維持)
			Vec3 currentMotion = player.m_20184_();
			player.m_20334_(0.0, currentMotion.f_82480_, 0.0);

			if (!level.m_5776_()) {
				ServerLevel serverLevel = (ServerLevel) level;

				// --- 1. 満腹度の消費ロジック ---
				FoodData foodData = player.m_36324_();

				// 5ティックごとに消費 (隠し満腹度があれば消耗度を加算、なければ満腹度を1減らす)
				if (player.f_19797_ % 5 == 0) {
					if (foodData.m_38722_() > 0.0f) {
						foodData.m_38703_(1.0f);
					} else if (foodData.m_38702_() > 0) {
						foodData.m_38705_(foodData.m_38702_() - 1);
					} else {
						// 満腹度が尽きたら使用を中断
						player.m_21253_();
						return;
					}
				}

				// 発射位置と終点を計算
				Vec3 startPos = new Vec3(player.m_20185_(), player.m_20188_() - 0.2, player.m_20189_());
				Vec3 targetPos = getLookTargetPosition(player, 16.0); // 射程16ブロック

				// 2. 現在ビームのUUIDを取得し、既存のエンティティを探す
				UUID beamUuid = getBeamUuid(stack);
				CanonBeamEntity existingBeam = null;

				if (beamUuid != null) {
					Entity entity = serverLevel.m_8791_(beamUuid);
					if (entity instanceof CanonBeamEntity beam && beam.m_6084_()) {
						existingBeam = beam;
					}
				}

				if (existingBeam == null) {
					// 3. ビームエンティティが存在しない場合は新規作成
					CanonBeamEntity beam = new CanonBeamEntity(TarutaruEntities.CANONBEAM.get(), level);
					beam.setShooter(player);
					beam.setStartPosition(startPos);
					beam.setTargetPosition(targetPos);
					level.m_7967_(beam);

					// 生成したビームのUUIDをアイテムに保存
					setBeamUuid(stack, beam.m_20148_());

				} else {
					// 4. 既存ビームの位置情報を更新
					existingBeam.setStartPosition(startPos);
					existingBeam.setTargetPosition(targetPos);
				}
			}
		}
	}

	// 銃を離したときにUUIDをクリア
	@Override
	public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
		super.m_5551_(stack, level, livingEntity, timeCharged);
		clearBeamUuid(stack);
	}

	private UUID getBeamUuid(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && tag.m_128403_("CurrentBeamUuid")) {
			return tag.m_128342_("CurrentBeamUuid");
		}
		return null;
	}

	private void setBeamUuid(ItemStack stack, UUID uuid) {
		CompoundTag tag = stack.m_41784_();
		tag.m_128362_("CurrentBeamUuid", uuid);
	}

	private void clearBeamUuid(ItemStack stack) {
		CompoundTag tag = stack.m_41783_();
		if (tag != null && tag.m_128441_("CurrentBeamUuid")) {
			tag.m_128473_("CurrentBeamUuid");
		}
	}

	private Vec3 getLookTargetPosition(Player player, double maxDistance) {
		Level level = player.m_9236_();
		Vec3 start = player.m_146892_();
		Vec3 look = player.m_20154_();
		Vec3 end = start.m_82549_(look.m_82490_(maxDistance));

		// Blocks are traced by their collision shape and fluids are ignored, so the aim passes
		// through water. When nothing is hit, the result is the eye position plus 16 times the
		// look vector.
		HitResult blockHit = level.m_45547_(
				new ClipContext(
						start,
						end,
						ClipContext.Block.COLLIDER,
						ClipContext.Fluid.NONE,
						player));

		if (blockHit.m_6662_() != HitResult.Type.MISS) {
			return blockHit.m_82450_();
		}
		return end;
	}
}
