package com.x.shoyu_suna.tarutarumod.item;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;

/**
 * タルタルを持ち運ぶためのバケツアイテム。
 */
public class TarutaruBucketItem extends BucketItem {

	public TarutaruBucketItem(Properties properties) {
		// Built on f_76191_ rather than a real fluid. Placement in m_6225_ is done entirely by
		// hand below.
		super(Fluids.f_76191_, properties);
	}

	// Use passes: BucketItem's use, on the empty fluid above, would take up a water source and
	// hand back a water bucket in place of the stored mob. Only m_6225_ releases it.
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.m_19098_(player.m_21120_(hand));
	}

	// --- ドロップアイテムのライフタイム設定 ---
	/**
	 * エンティティアイテムの更新時に呼び出されるメソッド。
	 * 無敵化と、一定時間経過後の処理を行います。
	 */
	@Override
	public boolean onEntityItemUpdate(ItemStack stack, ItemEntity entity) {
		entity.m_20331_(true); // ドロップしたアイテムを無敵にする
		// 一定時間を超えたらライフタイムを延ばす。
		if (entity.m_32059_() > 5000) {
			entity.m_32064_();
		}
		return super.onEntityItemUpdate(stack, entity);
	}


	/**
	 * タルタル吸引イベント (バケツを持った状態でタルタルをクリック)
	 */
	@Override
	public InteractionResult m_6880_(ItemStack stack, Player player, LivingEntity interactionTarget, InteractionHand hand) {
		// All five checks must pass: the bucket holds no tarutaru yet (no tag), and the click has to
		// come from the player that m_21830_ accepts. Anything else falls through to the normal
		// bucket behaviour.
		if (!stack.m_41782_() && interactionTarget instanceof TarutaruMob tarutaru && tarutaru.m_21824_() && tarutaru.m_21830_(player) && tarutaru.m_6084_()) {
			if (!player.m_9236_().f_46443_) {
				// 1. 詰め替え後のアイテムを作成。
				ItemStack filledBucket = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get());
				
				// 2. エンティティのNBTデータを収集
				CompoundTag tag = new CompoundTag();
				// The entity is written to NBT before m_146870_ further down, so its data is
				// captured while it still exists.
				tarutaru.m_20223_(tag);
				tag.m_128473_("UUID"); // NBTからUUIDを削除して複製可能にする！

				// 3. NBTデータをバケツアイテムに保存
				filledBucket.m_41751_(tag);

				// 4. 満杯のバケツをプレイヤーに渡す
				if (!player.m_150110_().f_35937_) { // クリエイティブモードでない場合
					// Shrinking first lets a single empty bucket turn into the filled one in the
					// same hand. With a larger stack, the filled bucket goes to the inventory
					// instead.
					stack.m_41774_(1); // 空のバケツを消費
					if (stack.m_41619_()) {
						player.m_21008_(hand, filledBucket); // 空の手に配置
					} else {
						// 満杯のバケツをインベントリに追加
						player.m_150109_().m_36054_(filledBucket);
					}
				} else { // クリエイティブモード
					// In creative the empty bucket is not shrunk, but the hand slot is still
					// overwritten with the filled bucket.
					player.m_21008_(hand, filledBucket); // 満杯のバケツを手に持たせる
				}

				// 5. エンティティの完全な削除
				tarutaru.m_146870_();

				// 6. フィードバック
				player.m_5496_(SoundEvents.f_11782_, 1.0F, 1.0F);
				player.m_5661_(Component.m_237113_("タルタルをバケツに収納しました"), true);
			}
			// The client and the server pass their own side flag here, so both report the
			// interaction as handled.
			return InteractionResult.m_19078_(player.m_9236_().f_46443_);
		}
		return super.m_6880_(stack, player, interactionTarget, hand);
	}

	/**
	 * タルタル放出イベント (満杯バケツでブロックを右クリック)
	 */
	@Override
	public InteractionResult m_6225_(UseOnContext context) {
		Level level = context.m_43725_();
		// The mob and the water go in the block next to the clicked face, not in the clicked block
		// itself.
		BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
		ItemStack stack = context.m_43722_();
		Player player = context.m_43723_();

		// サーバーサイド処理
		if (!level.f_46443_) {
			// 1. タルタルエンティティを生成
			TarutaruMob mob = TarutaruEntities.TARUTARU.get().m_20615_(level);
			if (mob != null) {
				
				// 2. アイテムのNBTデータをエンティティにロード
				if (stack.m_41783_() != null) {
					CompoundTag tag = stack.m_41783_().m_6426_();
					// UUIDを削除し、生成されたエンティティのUUIDをそのまま使う。
					tag.m_128473_("UUID"); 
					mob.m_20258_(tag); // エンティティにNBTデータをロード
				}
				
				// 3. エンティティを配置
				mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
				level.m_7967_(mob);

				// 4. 置き換え可能なブロックなら水を設置
				BlockState state = level.m_8055_(pos);
				if (state.m_247087_()) {
					// Water replaces the block only if the check above passes. Otherwise the mob
					// is released with no water.
					level.m_7731_(pos, Blocks.f_49990_.m_49966_(), 3);
					level.m_5594_(null, pos, SoundEvents.f_11778_, player != null ? player.m_5720_() : SoundSource.BLOCKS, 1.0F, 1.0F);
				}

				// 5. 空のバケツに戻す
				if (player != null && !player.m_150110_().f_35937_) {
					stack.m_41774_(1);
					player.m_150109_().m_36054_(new ItemStack(Items.f_42446_));
				}

				return InteractionResult.SUCCESS;
			}
		}
		// Returned on the client, and on the server when the entity could not be created.
		return InteractionResult.CONSUME;
	}
}
