/*
 * Registers spawn placement rules for the TARUTARU entity type. The mob is placed on the ground at
 * the MOTION_BLOCKING_NO_LEAVES heightmap, and the predicate allows it only when the block
 * directly below pos is one of four listed Blocks constants.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;

import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class TarutaruSpawn {

    public static void onRegisterSpawnPlacements(SpawnPlacementRegisterEvent event) {

        event.register(TarutaruEntities.TARUTARU.get(),
                SpawnPlacements.Type.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                (entityType, level, spawnType, pos, random) -> {
                    // The predicate ignores entityType, spawnType and random; only the block under
                    // pos decides, and any block outside the four gives false.
                    Block blockBelow = level.m_8055_(pos.m_7495_()).m_60734_();
                    return blockBelow == Blocks.f_50440_
                            || blockBelow == Blocks.f_50493_
                            || blockBelow == Blocks.f_220864_
                            || blockBelow == Blocks.f_49992_;
                },
                SpawnPlacementRegisterEvent.Operation.REPLACE);

    }


}
