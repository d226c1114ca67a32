/*
 * Runs on the server each tick to clear blocks along the straight line from this entity to a
 * tracked target entity, and removes itself after 40 ticks or once the target is gone. The target
 * is held as a synchronized entity id, with -1 meaning none, so setTarget must be called after
 * spawning for anything to happen. getTarget resolves that id against the current level every
 * tick. Nothing is written to or read from saved data, so neither the target nor the remaining
 * life survives a reload.
 */
package com.x.shoyu_suna.tarutarumod.mob;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class BeamEntity extends Entity {
    public final AnimationState animationState = new AnimationState();

    /**
     * Synchronized entity id of the target; -1 means no target and is also the value defined in
     * m_8097_.
     */
    private static final EntityDataAccessor<Integer> DATA_TARGET_ID = 
        SynchedEntityData.m_135353_(BeamEntity.class, EntityDataSerializers.f_135028_);

    /**
     * Remaining server ticks, decremented once per tick after carving, so a beam with a living
     * target carves on 40 ticks and is removed on the 40th.
     */
    private int life = 40;

    public BeamEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_TARGET_ID, -1);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {}
    
    @Override
    protected void m_7380_(CompoundTag pCompound) {}

    public void setTarget(Entity target) {
        // Passing null stores -1, which makes the next server tick discard this entity.
        this.f_19804_.m_135381_(DATA_TARGET_ID, target != null ? target.m_19879_() : -1);
    }

    public Entity getTarget() {
        int id = this.f_19804_.m_135370_(DATA_TARGET_ID);
        // The lookup can also yield null if no entity has that id in this level; callers treat
        // that the same as no target.
        return id != -1 ? this.m_9236_().m_6815_(id) : null;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Block breaking and the lifetime countdown both happen only on the server side.
        if (!this.m_9236_().f_46443_) {
            Entity target = this.getTarget();
            
            if (target != null) {
                Vec3 start = this.m_20182_();
                Vec3 end = target.m_20182_();
                Vec3 direction = end.m_82546_(start).m_82541_();
                double distance = start.m_82554_(end);

                // Samples every 0.5 blocks up to but excluding the full distance; e.g. distance
                // 3.0 gives d = 0, 0.5, …, 2.5, six samples, and distance 0 gives none.
                for (double d = 0.0; d < distance; d += 0.5) {
                    Vec3 checkPosVec = start.m_82549_(direction.m_82490_(d));
                    BlockPos centerPos = BlockPos.m_274446_(checkPosVec);

                    for (int x = -1; x <= 1; x++) {
                        for (int y = -1; y <= 1; y++) {
                            for (int z = -1; z <= 1; z++) {
                                // The y + 1 shift lifts the 3x3x3 cube one block, so it spans from
                                // the sample block's level to two blocks above it.
                                BlockPos targetPos = centerPos.m_7918_(x, y + 1, z);
                                BlockState state = this.m_9236_().m_8055_(targetPos);

                                if (!state.m_60795_() && !isUnbreakable(state)) {
                                    // The false argument removes the block without drops.
                                    this.m_9236_().m_46961_(targetPos, false);
                                }
                            }
                        }
                    }
                }
            }

            // Checked after carving, so a target that died this tick still gets one last pass.
            if (target == null || !target.m_6084_()) {
                this.m_146870_();
                return;
            }

            if (--this.life <= 0) {
                this.m_146870_();
            }
        }
    }

    /** 破壊禁止ブロックかどうかを判定 **/
    private boolean isUnbreakable(BlockState state) {
        // True for any block in a fixed list, or for any block whose hardness from m_60800_ is
        // negative.
        return state.m_60713_(Blocks.f_50752_) ||
               state.m_60713_(Blocks.f_50257_) ||
               state.m_60713_(Blocks.f_50258_) ||
               state.m_60713_(Blocks.f_50446_) ||
               state.m_60713_(Blocks.f_50080_) ||
               state.m_60713_(Blocks.f_50723_) ||
               state.m_60713_(Blocks.f_50375_) ||
               state.m_60713_(Blocks.f_50722_) ||
               state.m_60713_(Blocks.f_50721_) ||
               state.m_60713_(Blocks.f_50273_) ||
               state.m_60713_(Blocks.f_50272_) ||
               state.m_60713_(Blocks.f_50448_) ||
               state.m_60713_(Blocks.f_50447_) ||
               state.m_60713_(Blocks.f_50724_) ||
               state.m_60713_(Blocks.f_50265_) ||
               state.m_60713_(Blocks.f_50201_) ||
               state.m_60713_(Blocks.f_50578_) ||
               state.m_60800_(null, null) < 0.0F; // 硬度が負の値（無限硬度など）
    }
}
