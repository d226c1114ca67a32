/*
 * Ticks a tarutaru in a client-side and a server-side level and checks which of its sit and walk
 * animation states are running. On the client, sitting starts sit and stops walk. A horizontal
 * speed of 0.05 starts walk, and about 0.007 stops it even with vertical motion. On the server, no
 * state starts.
 */
package com.x.shoyu_suna.tarutarumod.entity.client;

import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;
import launcher.Launcher;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class TarutaruAnimationStateTest {

    @Test
    void clientTickStartsSitOrWalkAndStopsTheOther() {
        Launcher.load();
        // Level(true) gives the client-side level that these tests set against ServerLevel in the
        // second test.
        TarutaruMob t = TarutaruEntities.TARUTARU.get().m_20615_(new Level(true));
        t.m_21839_(true);
        t.m_8119_();
        assertTrue(t.sitAnimationState.m_216984_());
        assertFalse(t.walkAnimationState.m_216984_());
        t.m_21839_(false);
        // 0.05 along X alone is fast enough to count as walking once sitting is switched off.
        t.m_20256_(new Vec3(0.05, 0, 0));
        t.m_8119_();
        assertFalse(t.sitAnimationState.m_216984_());
        assertTrue(t.walkAnimationState.m_216984_());
        t.m_20256_(new Vec3(0.005, 0.5, 0.005)); // horizontal speed ~0.007: too slow
        t.m_8119_();
        assertFalse(t.walkAnimationState.m_216984_());
    }

    @Test
    void serverTickLeavesStatesAlone() {
        Launcher.load();
        TarutaruMob t = TarutaruEntities.TARUTARU.get().m_20615_(new ServerLevel());
        t.m_21839_(true);
        t.m_8119_();
        assertFalse(t.sitAnimationState.m_216984_());
    }
}
