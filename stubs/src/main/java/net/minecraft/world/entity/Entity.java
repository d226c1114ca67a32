// Stand-in for the game's Entity: id, UUID, synced data, position, motion, rotation, tick count
// and removal; no physics beyond moving by a vector.
package net.minecraft.world.entity;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public abstract class Entity {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    private final int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    protected final SynchedEntityData f_19804_ = new SynchedEntityData();
    protected final RandomSource f_19796_ = new RandomSource();
    /** tickCount */
    public int f_19797_;
    /** horizontalCollision */
    public boolean f_19862_;
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot, xRot;
    private boolean removed, invulnerable;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        this.m_8097_();
    }

    protected abstract void m_8097_();

    protected abstract void m_7378_(CompoundTag tag);

    protected abstract void m_7380_(CompoundTag tag);

    public Level m_9236_() { return level; }

    public int m_19879_() { return id; }

    public UUID m_20148_() { return uuid; }

    public boolean m_6084_() { return !removed; }

    public void m_146870_() { removed = true; }

    public double m_20185_() { return position.f_82479_; }

    public double m_20186_() { return position.f_82480_; }

    public double m_20189_() { return position.f_82481_; }

    public Vec3 m_20182_() { return position; }

    public BlockPos m_20183_() { return BlockPos.m_274446_(position); }

    public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    protected float eyeHeight() { return type.height() * 0.85f; }

    public double m_20188_() { return position.f_82480_ + eyeHeight(); }

    public Vec3 m_146892_() { return new Vec3(m_20185_(), m_20188_(), m_20189_()); }

    /** getLookAngle: yaw 0 looks toward +z, pitch 90 straight down. */
    public Vec3 m_20154_() {
        double yaw = Math.toRadians(yRot), pitch = Math.toRadians(xRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public Vec3 m_20184_() { return deltaMovement; }

    public void m_20256_(Vec3 motion) { deltaMovement = motion; }

    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }

    public double m_20280_(Entity other) { return position.m_82557_(other.position); }

    public AABB m_20191_() {
        double w = type.width() / 2;
        return new AABB(m_20185_() - w, m_20186_(), m_20189_() - w, m_20185_() + w, m_20186_() + type.height(), m_20189_() + w);
    }

    public float m_20206_() { return type.height(); }

    /** isInWater: the block at the entity's feet is water. */
    public boolean m_20069_() { return level.m_8055_(m_20183_()).m_60713_(Blocks.f_49990_); }

    /** moveRelative: adds the input, turned by the yaw and scaled by speed, to the motion. */
    public void m_19920_(float speed, Vec3 input) {
        double len = input.m_82556_();
        if (len < 1.0E-7) return;
        Vec3 v = (len > 1 ? input.m_82541_() : input).m_82490_(speed);
        double sin = Math.sin(Math.toRadians(yRot)), cos = Math.cos(Math.toRadians(yRot));
        deltaMovement = deltaMovement.m_82520_(v.f_82479_ * cos - v.f_82481_ * sin, v.f_82480_, v.f_82481_ * cos + v.f_82479_ * sin);
    }

    /** move: no collisions here, the entity simply moves by the vector. */
    public void m_6478_(MoverType type, Vec3 by) { position = position.m_82549_(by); }

    /**
     * Always null here, as nothing rides; the game returns the vehicle.
     */
    public Entity m_20202_() { return null; }

    public void m_20331_(boolean invulnerable) { this.invulnerable = invulnerable; }

    public boolean m_20147_() { return invulnerable; }

    /**
     * A literal of the type's name; the game gives the custom name if one is set, else the type's
     * translated description.
     */
    public Component m_7755_() { return Component.m_237113_(type.name()); }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        // Always the NEUTRAL source, with no check for silence; the game uses the entity's own
        // sound source and skips silent entities.
        level.m_6263_(null, m_20185_(), m_20186_(), m_20189_(), sound, SoundSource.NEUTRAL, volume, pitch);
    }

    public DamageSources m_269291_() { return level.m_269111_(); }

    public boolean m_6469_(DamageSource source, float amount) { return false; }

    /**
     * Only the tick count advances; the game's tick also runs baseTick.
     */
    public void m_8119_() { f_19797_++; }

    /** save: "id", then everything m_20240_ writes. */
    public boolean m_20223_(CompoundTag tag) {
        // Saving never fails here; the game's save returns false without writing for a passenger
        // or a type that is not saved.
        ResourceLocation key = ForgeRegistries.ENTITY_TYPES.getKey(type);
        tag.m_128359_("id", key != null ? key.toString() : type.name());
        m_20240_(tag);
        return true;
    }

    /** saveWithoutId: "UUID", "Pos", then the subclass's data. */
    public CompoundTag m_20240_(CompoundTag tag) {
        tag.m_128362_("UUID", uuid);
        // Only UUID and Pos are written, Pos as a raw double array; the game also writes motion,
        // rotation, fire, air and more.
        tag.put("Pos", new double[] {m_20185_(), m_20186_(), m_20189_()});
        m_7380_(tag);
        return tag;
    }

    public void m_20258_(CompoundTag tag) {
        if (tag.m_128403_("UUID")) uuid = tag.m_128342_("UUID");
        if (tag.get("Pos") instanceof double[] p) m_6034_(p[0], p[1], p[2]);
        m_7378_(tag);
    }
}
