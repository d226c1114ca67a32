/*
 * Holds a beam between two fixed points, stored as six synchronized floats by setStartPosition and
 * setTargetPosition so clients see the same segment. On the server, on ticks where the tick count
 * is a multiple of 5, it clears blocks in a 3x3x3 cube around half-block samples along the segment
 * and damages living entities within 2.5 blocks of it. The vehicle, the shooter recorded by
 * setShooter and tamed animals owned by that shooter are skipped. life starts at 2 and each
 * setTargetPosition call resets it, so the beam lasts only while its target is set again at least
 * every other tick. Nothing is saved, so positions, life and shooter are lost on reload.
 */
package com.x.shoyu_suna.tarutarumod.mob;

import java.util.List;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class CanonBeamEntity extends Entity {
    public final AnimationState animationState = new AnimationState();

    private static final EntityDataAccessor<Float> DATA_START_X = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_START_Y = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_START_Z = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);

    private static final EntityDataAccessor<Float> DATA_TARGET_X = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_TARGET_Y = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);
    private static final EntityDataAccessor<Float> DATA_TARGET_Z = 
        SynchedEntityData.m_135353_(CanonBeamEntity.class, EntityDataSerializers.f_135029_);

    /**
     * Counts down every server tick regardless of the five-tick gate, so without a fresh
     * setTargetPosition the entity is discarded on its second server tick.
     */
    private int life = 2;
    /**
     * Compared against each hit entity and each tamed animal's owner; while null, only the vehicle
     * is exempt from damage.
     */
    private UUID shooterUUID;

    public CanonBeamEntity(EntityType<?> type, Level level) {
        super(type, level);
    }

    public void setShooter(LivingEntity shooter) {
        // A null shooter leaves any earlier UUID in place.
        if (shooter != null) {
            this.shooterUUID = shooter.m_20148_();
        }
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(DATA_START_X, 0.0f);
        this.f_19804_.m_135372_(DATA_START_Y, 0.0f);
        this.f_19804_.m_135372_(DATA_START_Z, 0.0f);
        
        this.f_19804_.m_135372_(DATA_TARGET_X, 0.0f);
        this.f_19804_.m_135372_(DATA_TARGET_Y, 0.0f);
        this.f_19804_.m_135372_(DATA_TARGET_Z, 0.0f);
    }

    @Override
    protected void m_7378_(CompoundTag pCompound) {}
    
    @Override
    protected void m_7380_(CompoundTag pCompound) {}

    public void setStartPosition(Vec3 pos) {
        // Coordinates are narrowed to float, so beyond 2^24 (16777216) they round to steps of 2 or
        // more.
        this.f_19804_.m_135381_(DATA_START_X, (float)pos.f_82479_);
        this.f_19804_.m_135381_(DATA_START_Y, (float)pos.f_82480_);
        this.f_19804_.m_135381_(DATA_START_Z, (float)pos.f_82481_);
        // Also moves the entity itself to the beam's start.
        this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    public Vec3 getStartPosition() {
        return new Vec3(
            this.f_19804_.m_135370_(DATA_START_X),
            this.f_19804_.m_135370_(DATA_START_Y),
            this.f_19804_.m_135370_(DATA_START_Z)
        );
    }

    public void setTargetPosition(Vec3 pos) {
        this.f_19804_.m_135381_(DATA_TARGET_X, (float)pos.f_82479_);
        this.f_19804_.m_135381_(DATA_TARGET_Y, (float)pos.f_82480_);
        this.f_19804_.m_135381_(DATA_TARGET_Z, (float)pos.f_82481_);
        // Resetting life to 2 is what keeps the beam alive, so callers must repeat this call to
        // sustain it.
        this.life = 2;
    }

    public Vec3 getTargetPosition() {
        return new Vec3(
            this.f_19804_.m_135370_(DATA_TARGET_X),
            this.f_19804_.m_135370_(DATA_TARGET_Y),
            this.f_19804_.m_135370_(DATA_TARGET_Z)
        );
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // All block breaking, damage and the countdown run only on the server side.
        if (!this.m_9236_().f_46443_) {
            Vec3 start = this.getStartPosition();
            Vec3 end = this.getTargetPosition();

            // 0.25秒 (5 tick) おきに実行
            if (end.m_82556_() > 0.0 && this.f_19797_ % 5 == 0) {
                // A target of exactly (0,0,0), which is the default, fails the lengthSqr check
                // above and skips both passes. Direction and distance are rebuilt from the synced
                // values on each firing, so moving the target redirects the beam.
                Vec3 direction = end.m_82546_(start).m_82541_();
                double distance = start.m_82554_(end);

                // --- ブロック破壊処理 ---
                for (double d = 0.0; d <= distance; d += 0.5) {
                    // Unlike BeamEntity, the end is inclusive: distance 1.0 gives d = 0, 0.5, 1.0.
                    // If start equals end, direction is zero and only the start is sampled.
                    Vec3 checkPosVec = start.m_82549_(direction.m_82490_(d));
                    BlockPos centerPos = BlockPos.m_274446_(checkPosVec);

                    for (int x = -1; x <= 1; x++) {
                        for (int y = -1; y <= 1; y++) {
                            for (int z = -1; z <= 1; z++) {
                                // The cube is centred on the sample block with no vertical shift.
                                BlockPos targetPos = centerPos.m_7918_(x, y, z);
                                BlockState state = this.m_9236_().m_8055_(targetPos);

                                if (!state.m_60795_() && !isUnbreakable(state)) {
                                    // The true argument makes broken blocks drop.
                                    this.m_9236_().m_46961_(targetPos, true);
                                }
                            }
                        }
                    }
                }

                // --- エンティティダメージ処理 ---
                AABB beamArea = new AABB(
                        Math.min(start.f_82479_, end.f_82479_) - 2.0,
                        Math.min(start.f_82480_, end.f_82480_) - 2.0,
                        Math.min(start.f_82481_, end.f_82481_) - 2.0,
                        Math.max(start.f_82479_, end.f_82479_) + 2.0,
                        Math.max(start.f_82480_, end.f_82480_) + 2.0,
                        Math.max(start.f_82481_, end.f_82481_) + 2.0);

                // The box is the segment's bounds grown by 2 on each side and serves only as a
                // coarse filter; isCloseToBeam then decides by the entity's position.
                List<LivingEntity> hitEntities = this.m_9236_().m_45976_(LivingEntity.class, beamArea);

                for (LivingEntity entity : hitEntities) {
                    // Skips the entity this beam is riding, if any.
                    if (entity == this.m_20202_()) continue; 
                    if (this.shooterUUID != null && entity.m_20148_().equals(this.shooterUUID)) continue;
                    
                    if (this.shooterUUID != null && entity instanceof TamableAnimal tamable) {
                        // Skips tamed animals whose owner UUID matches the shooter.
                        if (tamable.m_21824_() && tamable.m_21805_() != null && tamable.m_21805_().equals(this.shooterUUID)) continue;
                    }

                    if (isCloseToBeam(entity.m_20182_(), start, end, 2.5)) {
                        // Deals 4.0 damage per firing, and firings are five ticks apart.
                        entity.m_6469_(this.m_9236_().m_269111_().m_269425_(), 4.0F);
                    }
                }
            }

            // Decremented outside the five-tick gate, so life counts every server tick.
            if (--this.life <= 0) {
                this.m_146870_();
            }
        }
    }

    /**
     * Projects the point onto the segment with t clamped to [0, 1], then compares squared
     * distances. E.g. for start (0,0,0), end (10,0,0) and point (12,1,0): t = 1.2 clamps to 1,
     * projection (10,0,0), squared distance 5 ≤ 6.25 gives true. For point (5,3,0): t = 0.5,
     * squared distance 9 gives false.
     */
    private boolean isCloseToBeam(Vec3 point, Vec3 start, Vec3 end, double threshold) {
        Vec3 ab = end.m_82546_(start);
        Vec3 ap = point.m_82546_(start);
        double abLenSq = ab.m_82556_();

        // A zero-length segment has no direction, so plain distance to start is used instead of
        // dividing by zero.
        if (abLenSq == 0.0) return point.m_82557_(start) <= threshold * threshold;

        double t = ap.m_82526_(ab) / abLenSq;
        // Clamping limits matches to the segment itself, a capsule around it, rather than the
        // infinite line.
        t = Math.max(0.0, Math.min(1.0, t));

        Vec3 projection = start.m_82549_(ab.m_82490_(t));
        return point.m_82557_(projection) <= threshold * threshold;
    }

    /**
     * Same rule as in BeamEntity: any block in a fixed list, or any block with negative hardness,
     * is left intact.
     */
    private boolean isUnbreakable(BlockState state) {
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
