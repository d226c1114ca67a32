/*
 * Test helpers that boot the mod through Launcher, build a ServerLevel and place entities into it
 * at given coordinates. Every entity helper goes through add, which sets the position before the
 * level takes the entity, so callers get back an entity that is already in the world. tamed builds
 * on tarutaru, and tick drives a single entity a fixed number of steps.
 */
package com.x.shoyu_suna.tarutarumod;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import launcher.Launcher;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** A server-side level after the launcher loaded the mod, and the entities the tests put in it. */
public final class Fixtures {
    /** A plain living mob that no rule of the mod leaves out, with 1000 health. */
    public static class Dummy extends Mob {
        /**
         * A 0.6 by 1.8 type with the id dummy, built here without going through any of the mod's
         * registers.
         */
        public static final EntityType<Dummy> TYPE = EntityType.Builder.<Dummy>m_20704_((t, l) -> new Dummy(l), MobCategory.CREATURE).m_20699_(0.6F, 1.8F).m_20712_("dummy");

        static {
            // The static block runs when Dummy is first used, before any instance is made, so
            // every Dummy finds its attribute map. The canon test reads the 1000 health to measure
            // a 4-point hit, 1000 to 996.
            DefaultAttributes.put(TYPE, Mob.m_21552_().m_22268_(Attributes.f_22276_, 1000).m_22265_());
        }

        public Dummy(Level level) {
            super(TYPE, level);
        }
    }

    public static ServerLevel level() {
        // Loads the mod before any level exists, so the registries are filled by the time the
        // entity helpers create mobs.
        Launcher.load();
        return new ServerLevel();
    }

    public static <T extends Entity> T add(Level level, T entity, double x, double y, double z) {
        // The position is set before the level adds the entity, so whatever the level does on
        // adding it sees the final coordinates.
        entity.m_6034_(x, y, z);
        level.m_7967_(entity);
        return entity;
    }

    public static TarutaruMob tarutaru(Level level, double x, double y, double z) {
        return add(level, TarutaruEntities.TARUTARU.get().m_20615_(level), x, y, z);
    }

    public static TarutaruMob tamed(Level level, Player owner, double x, double y, double z) {
        TarutaruMob mob = tarutaru(level, x, y, z);
        // The owner is passed to m_21828_ after placing. The canon test expects a mob made this
        // way to take no beam damage from that owner.
        mob.m_21828_(owner);
        return mob;
    }

    public static Player player(Level level) {
        // Players always start at 0, 64, 0; the canon tests count their beam target distances from
        // there.
        return add(level, new Player(level), 0, 64, 0);
    }

    public static Dummy dummy(Level level, double x, double y, double z) {
        return add(level, new Dummy(level), x, y, z);
    }

    public static void tick(Entity entity, int times) {
        // Calls m_8119_ on this entity alone, so no other entity in the level advances.
        for (int i = 0; i < times; i++) entity.m_8119_();
    }

    public static BlockPos pos(int x, int y, int z) {
        return new BlockPos(x, y, z);
    }

    public static CompoundTag tag(String key, int value) {
        CompoundTag tag = new CompoundTag();
        tag.m_128405_(key, value);
        return tag;
    }

    private Fixtures() {
    }
}
