// Stand-in for the game's Level: a block map (absent is air) and a list of entities. Client or
// server side by the f_46443_ flag; sounds, particles and entity events are recorded.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class Level {
    /** isClientSide */
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final DamageSources damageSources = new DamageSources();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Particle> particles = new ArrayList<>();
    private final List<EntityEvent> entityEvents = new ArrayList<>();

    public record Sound(Player player, Vec3 at, SoundEvent sound, SoundSource source) {
    }

    public record Particle(ParticleOptions type, Vec3 at, Vec3 speed) {
    }

    public record EntityEvent(Entity entity, byte event) {
    }

    public Level(boolean clientSide) { this.f_46443_ = clientSide; }

    public List<Sound> sounds() { return sounds; }

    public List<Particle> particles() { return particles; }

    public List<EntityEvent> entityEvents() { return entityEvents; }

    public boolean m_5776_() { return f_46443_; }

    public BlockState m_8055_(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.f_50016_.m_49966_()); }

    /**
     * The flags are ignored and the result is always true, while the game returns false where the
     * state did not change.
     */
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        if (state.m_60795_()) blocks.remove(pos);
        else blocks.put(pos, state);
        return true;
    }

    /** destroyBlock: the block becomes air; false where there was only air. */
    public boolean m_46961_(BlockPos pos, boolean drop) {
        // The drop flag is ignored, so nothing drops, while the game drops the block's loot when
        // it is true.
        return !m_8055_(pos).m_60795_() && m_7731_(pos, Blocks.f_50016_.m_49966_(), 3);
    }

    public boolean m_7967_(Entity entity) { return entities.add(entity); }

    public List<Entity> entities() { return entities.stream().filter(Entity::m_6084_).toList(); }

    public Entity m_6815_(int id) { return entities().stream().filter(e -> e.m_19879_() == id).findFirst().orElse(null); }

    public Entity m_8791_(UUID uuid) { return entities().stream().filter(e -> e.m_20148_().equals(uuid)).findFirst().orElse(null); }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) { return m_6443_(type, box, e -> true); }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return entities().stream().filter(type::isInstance).map(type::cast).filter(e -> e.m_20191_().intersects(box) && predicate.test(e)).toList();
    }

    /** clip: walks the segment in small steps to the first solid block (or fluid, if asked), else a MISS at its end. */
    public HitResult m_45547_(ClipContext context) {
        Vec3 from = context.from(), to = context.to();
        double length = from.m_82554_(to);
        // The segment is sampled every 0.01 blocks, so the hit point is the first sample inside a
        // block, not the exact face point the game gives.
        for (double d = 0; d < length; d += 0.01) {
            Vec3 at = from.m_82549_(to.m_82546_(from).m_82490_(d / length));
            BlockState state = m_8055_(BlockPos.m_274446_(at));
            if (!state.m_60795_() && (!state.isLiquid() || context.fluid() == ClipContext.Fluid.SOURCE_ONLY)) return new HitResult(HitResult.Type.BLOCK, at);
        }
        return new HitResult(HitResult.Type.MISS, to);
    }

    /**
     * Only records the sound; volume and pitch are dropped.
     */
    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(player, new Vec3(x, y, z), sound, source));
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
    }

    public void m_7106_(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(type, new Vec3(x, y, z), new Vec3(vx, vy, vz)));
    }

    public void m_7605_(Entity entity, byte event) { entityEvents.add(new EntityEvent(entity, event)); }

    public DamageSources m_269111_() { return damageSources; }
}
