/*
 * Declares the mod's three entity types in a deferred register bound to the mod ID: the tarutaru
 * creature and two beam types in the MISC category. Each builder runs inside a supplier, so a type
 * is only built when the entity registry event fires, after register has attached the register to
 * the mod event bus. TarutaruMod calls register during construction and reads the types later in
 * its attribute and renderer handlers.
 */
package com.x.shoyu_suna.tarutarumod.entity;

import com.x.shoyu_suna.tarutarumod.TarutaruMod;
import com.x.shoyu_suna.tarutarumod.mob.BeamEntity;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TarutaruEntities {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, TarutaruMod.MOD_ID);

    /**
     * The two float arguments here are 0.5 and 0.3, while both beams use 1.0 and 1.0. The last
     * string matches the registry name "tarutaru", and the beams pair their names the same way.
     */
    public static final RegistryObject<EntityType<TarutaruMob>> TARUTARU =
            ENTITY_TYPES.register("tarutaru",
                    () -> EntityType.Builder.m_20704_(TarutaruMob::new, MobCategory.CREATURE)
                            .m_20699_(0.5f, 0.3f)
                            .m_20712_("tarutaru"));

    public static final RegistryObject<EntityType<BeamEntity>> BEAM =
            ENTITY_TYPES.register("beam",
                    () -> EntityType.Builder.m_20704_(BeamEntity::new, MobCategory.MISC)
                            .m_20699_(1.0f, 1.0f)
                            .m_20712_("beam"));

    /**
     * The Java field is CANONBEAM, but the registry name is "canon_beam", which is the ID that
     * appears in game data.
     */
    public static final RegistryObject<EntityType<CanonBeamEntity>> CANONBEAM =
            ENTITY_TYPES.register("canon_beam",
                    () -> EntityType.Builder.m_20704_(CanonBeamEntity::new, MobCategory.MISC)
                            .m_20699_(1.0f, 1.0f)
                            .m_20712_("canon_beam"));


    /**
     * This must be called once with the mod event bus before registry events fire, and TarutaruMod
     * does so from its constructor.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
