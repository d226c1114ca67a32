// Stand-in for the game's BucketItem: an item that carries a fluid. An empty one takes up the
// water source the player looks at and becomes a water bucket; placing a fluid is not here.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class BucketItem extends Item {
    private final Fluid fluid;

    public BucketItem(Fluid fluid, Properties properties) {
        super(properties);
        this.fluid = fluid;
    }

    public Fluid fluid() { return fluid; }

    /** use: within 5 blocks of the eyes; the filled bucket takes the place of the last empty one. */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        Vec3 eye = player.m_146892_();
        HitResult hit = level.m_45547_(new ClipContext(eye, eye.m_82549_(player.m_20154_().m_82490_(5)), ClipContext.Block.COLLIDER, ClipContext.Fluid.SOURCE_ONLY, player));
        BlockPos pos = BlockPos.m_274446_(hit.m_82450_());
        if (fluid != Fluids.f_76191_ || hit.m_6662_() != HitResult.Type.BLOCK || !level.m_8055_(pos).isLiquid()) {
            return InteractionResultHolder.m_19098_(stack);
        }
        level.m_7731_(pos, Blocks.f_50016_.m_49966_(), 11);
        // Always a water bucket, even from lava; the game gives the bucket of the fluid taken.
        ItemStack filled = new ItemStack(Items.f_42447_);
        if (!player.m_150110_().f_35937_) stack.m_41774_(1);
        if (stack.m_41619_()) return InteractionResultHolder.m_19092_(filled, level.f_46443_);
        // If the inventory is full the filled bucket is lost; the game drops it instead.
        player.m_150109_().m_36054_(filled);
        return InteractionResultHolder.m_19092_(stack, level.f_46443_);
    }
}
