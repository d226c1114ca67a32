/*
 * Exercises the canon item held by a player in a server-side level. Using it starts a 72000-tick
 * bow-style use, cancels horizontal motion and keeps exactly one canon beam. That beam's UUID is
 * stored in the stack's tag, it is re-aimed each tick and it is replaced if it dies. Firing spends
 * saturation, then food, and stops when both are gone. The last test ticks a beam directly and
 * shows that damage and block breaking happen on the fifth tick along the segment, sparing the
 * shooter and the mob the shooter tamed.
 */
package com.x.shoyu_suna.tarutarumod.item;

import static com.x.shoyu_suna.tarutarumod.Fixtures.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.mob.CanonBeamEntity;
import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The canon in a player's hands, and the beam it keeps. */
class TarutaruCanonTest {
    private final ServerLevel level = level();
    private final Player player = player(level);
    private final ItemStack canon = new ItemStack(TarutaruItems.TARUTARU_CANON.get());

    /**
     * Puts the canon in the main hand before each use and returns only the interaction result.
     */
    private InteractionResult fire() {
        player.m_21008_(MAIN_HAND, canon);
        return canon.m_41720_().m_7203_(level, player, MAIN_HAND).result();
    }

    /**
     * Filters the whole level on every call, so the list reflects the beams present at that
     * moment.
     */
    private List<CanonBeamEntity> beams() {
        return level.entities().stream().filter(e -> e instanceof CanonBeamEntity).map(e -> (CanonBeamEntity) e).toList();
    }

    @Test
    void firingKeepsOneBeamAlongTheLook() {
        assertEquals(InteractionResult.CONSUME, fire());
        assertEquals(72000, canon.m_41720_().m_8105_(canon));
        assertEquals(UseAnim.BOW, canon.m_41720_().m_6164_(canon));
        // After one tick, m_20184_ reads (0.0, 0.5, 0.0) from the 1, 0.5, 1 passed to m_20334_, so
        // only the vertical part survives.
        player.m_20334_(1, 0.5, 1);
        player.m_8119_();
        assertEquals("(0.0, 0.5, 0.0)", player.m_20184_().toString());
        CanonBeamEntity beam = beams().get(0);
        assertEquals(canon.m_41783_().m_128342_("CurrentBeamUuid"), beam.m_20148_());
        // The beam starts 0.2 below m_20188_ and, with nothing in the way, its target lies 16
        // along Z.
        assertEquals(player.m_20188_() - 0.2, beam.getStartPosition().f_82480_, 1e-5);
        assertEquals(16, beam.getTargetPosition().f_82481_, 1e-5);
        // A block placed at Z 5 in the line of sight pulls the target back to about 5, and the
        // existing beam is reused rather than a second one spawned.
        level.m_7731_(pos(0, 65, 5), Blocks.f_50493_.m_49966_(), 3);
        player.m_8119_();
        assertEquals(1, beams().size());
        assertEquals(5, beam.getTargetPosition().f_82481_, 0.02);
        // Once the stored beam is discarded with m_146870_, the next tick spawns a new beam with a
        // different UUID.
        beam.m_146870_();
        player.m_8119_();
        assertNotEquals(beam.m_20148_(), beams().get(0).m_20148_());
        // Ending the use with m_21253_ removes CurrentBeamUuid from the stack's tag.
        player.m_21253_();
        assertFalse(canon.m_41783_().m_128441_("CurrentBeamUuid"));
    }

    @Test
    void firingSpendsSaturationThenFoodThenStops() {
        FoodData food = player.m_36324_();
        fire();
        // After 20 ticks, m_38722_ reads 4 while m_38702_ is still 20, so the first cost falls on
        // the m_38722_ value.
        tick(player, 20);
        assertEquals(4, food.m_38722_());
        assertEquals(20, food.m_38702_());
        food.setSaturation(0);
        food.m_38705_(1);
        // With saturation at 0 and m_38705_(1), five ticks bring m_38702_ to 0 while the use goes
        // on. Five more end the use, clear the UUID and make the next fire return FAIL.
        tick(player, 5);
        assertEquals(0, food.m_38702_());
        assertTrue(player.m_6117_());
        tick(player, 5);
        assertFalse(player.m_6117_());
        assertFalse(canon.m_41783_().m_128441_("CurrentBeamUuid"));
        assertEquals(InteractionResult.FAIL, fire());
    }

    @Test
    void beamBreaksAndHurtsAlongItsSegmentEveryFifthTick() {
        CanonBeamEntity beam = add(level, new CanonBeamEntity(TarutaruEntities.CANONBEAM.get(), level), 0, 0, 0);
        beam.setShooter(player);
        beam.setStartPosition(new Vec3(0.5, 64.5, 0.5));
        player.m_6034_(4, 64, 1);
        // The segment runs from (0.5, 64.5, 0.5) to (8.5, 64.5, 0.5). hit, 2 blocks from the line
        // at Z 2.5, is caught, and missed, 3.5 blocks away at Z 4, is not. The player and both
        // tarutaru are placed on the line at (4, 64, 1).
        Dummy hit = dummy(level, 4, 64, 2.5);
        Dummy missed = dummy(level, 4, 64, 4);
        TarutaruMob owned = tamed(level, player, 4, 64, 1);
        TarutaruMob wild = tarutaru(level, 4, 64, 1);
        level.m_7731_(pos(4, 65, 1), Blocks.f_50493_.m_49966_(), 3);
        level.m_7731_(pos(4, 63, 0), Blocks.f_50080_.m_49966_(), 3);
        level.m_7731_(pos(4, 66, 0), Blocks.f_50493_.m_49966_(), 3);
        // The first four ticks must leave every health value and the block at (4, 65, 1)
        // untouched.
        for (int i = 0; i < 4; i++) {
            beam.setTargetPosition(new Vec3(8.5, 64.5, 0.5));
            beam.m_8119_();
        }
        assertEquals(1000, hit.m_21223_());
        assertTrue(level.m_8055_(pos(4, 65, 1)).m_60713_(Blocks.f_50493_));
        beam.setTargetPosition(new Vec3(8.5, 64.5, 0.5));
        beam.m_8119_();
        // The fifth tick takes 4 from hit (1000 to 996) and from the wild tarutaru (100 to 96),
        // and nothing from the owned tarutaru or the shooter.
        assertEquals(996, hit.m_21223_());
        assertEquals(1000, missed.m_21223_());
        assertEquals(100, owned.m_21223_());
        assertEquals(96, wild.m_21223_());
        assertEquals(20, player.m_21223_());
        // Only the block at (4, 65, 1) changes; the blocks at (4, 63, 0) and (4, 66, 0) keep their
        // states.
        assertTrue(level.m_8055_(pos(4, 65, 1)).m_60795_());
        assertTrue(level.m_8055_(pos(4, 63, 0)).m_60713_(Blocks.f_50080_));
        assertTrue(level.m_8055_(pos(4, 66, 0)).m_60713_(Blocks.f_50493_));
        assertTrue(beam.m_6084_());
        // The beam still reports m_6084_ after its hit, and one more tick turns it false.
        beam.m_8119_();
        assertFalse(beam.m_6084_());
    }
}
