/*
 * Ticks tarutarus left to themselves next to Dummy targets, beams and dropped items, each test in
 * its own level. The checks cover which target the mob picks, the beam phase followed by a
 * cooldown, melee and chase, how beams break blocks and how long they live, eating dropped food,
 * and movement in water. Dummies are at 1000 health before any hit, so damage reads as 1000 minus
 * the health left. beams() counts BeamEntity instances and is how a test tells whether a beam
 * phase ran.
 */
package com.x.shoyu_suna.tarutarumod.mob;

import static com.x.shoyu_suna.tarutarumod.Fixtures.*;
import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

/** The tarutaru left to itself: its goals, its beam and the food it picks up. */
class TarutaruFightTest {
    private final ServerLevel level = level();

    /**
     * This counts beams anywhere in the level, so it relies on each test having only one mob able
     * to fire.
     */
    private long beams() {
        return level.entities().stream().filter(e -> e instanceof BeamEntity).count();
    }

    @Test
    void picksTheNearestLivingEntityItMayAttack() {
        // A Villager, a Turtle, an IronGolem and another player's tamed tarutaru stand 1 block
        // away, nearer than any dummy, yet none may be picked. A dummy 40 away is out of reach.
        // After dummies are added at 6 on x and 4 on z, the nearer one at 4 must win.
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        Player owner = player(level);
        add(level, new Villager(level), 1, 64, 0);
        add(level, new Turtle(level), 1, 64, 0);
        add(level, new IronGolem(level), 1, 64, 0);
        tamed(level, owner, 1, 64, 0);
        dummy(level, 40, 64, 0);
        mob.m_8119_();
        assertNull(mob.m_5448_());
        dummy(level, 6, 64, 0);
        Dummy near = dummy(level, 0, 64, 4);
        mob.m_8119_();
        assertSame(near, mob.m_5448_());
    }

    @Test
    void beamPhaseThenCooldownMeleeAndChase() {
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        Dummy target = dummy(level, 5, 64, 0);
        // The first tick only takes the target, so its health is still 1000.
        mob.m_8119_();
        assertEquals(1000, target.m_21223_());
        // Over 40 ticks the beam phase spawns one beam aimed at the target and takes 1000 - 600 =
        // 400 health. The beam's y must equal the mob's m_20188_ value, and the mob has no path
        // target during the phase.
        tick(mob, 40);
        assertEquals(600, target.m_21223_());
        assertEquals(1, beams());
        BeamEntity beam = (BeamEntity) level.entities().stream().filter(e -> e instanceof BeamEntity).findFirst().orElseThrow();
        assertEquals(mob.m_20188_(), beam.m_20186_());
        assertSame(target, beam.getTarget());
        assertNull(mob.m_21573_().target());
        // The cooldown then reads 199 and falls by one per tick to 198 while the mob chases at
        // speed 1.2. Once the target is moved to distance 2, the next tick lands a melee hit of
        // 600 - 590 = 10.
        assertEquals(199, mob.getBeamCooldown());
        mob.m_8119_();
        assertEquals(198, mob.getBeamCooldown());
        assertSame(target, mob.m_21573_().target());
        assertEquals(1.2, mob.m_21573_().speed());
        target.m_6034_(2, 64, 0);
        mob.m_8119_();
        assertEquals(590, target.m_21223_());
    }

    @Test
    void farTargetIsChasedWithoutBeam() {
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        // At distance 20 the mob chases without a beam and does no damage for 3 ticks. The beam
        // therefore needs the target nearer, and distance 5 in the test above is inside that
        // range.
        Dummy target = dummy(level, 20, 64, 0);
        tick(mob, 3);
        assertEquals(0, beams());
        assertSame(target, mob.m_21573_().target());
        assertEquals(1000, target.m_21223_());
    }

    @Test
    void targetDyingMidPhaseEndsItWithCooldown() {
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        Dummy target = dummy(level, 5, 64, 0);
        // A target at 15 health dies within 3 ticks of the beam phase, and the phase still ends by
        // setting the cooldown to 199. On a level built with true, one tick leaves a cooldown of 5
        // unchanged.
        target.m_21153_(15);
        tick(mob, 3);
        assertFalse(target.m_6084_());
        assertEquals(199, mob.getBeamCooldown());
        TarutaruMob client = TarutaruEntities.TARUTARU.get().m_20615_(new Level(true));
        client.setBeamCooldown(5);
        client.m_8119_();
        assertEquals(5, client.getBeamCooldown());
    }

    @Test
    void sittingHoldsTheAttack() {
        // A sitting tamed mob with a target fires no beam, does no harm and takes no path over 5
        // ticks.
        TarutaruMob mob = tamed(level, player(level), 0, 64, 0);
        mob.m_21839_(true);
        Dummy target = dummy(level, 5, 64, 0);
        mob.m_6710_(target);
        tick(mob, 5);
        assertEquals(0, beams());
        assertEquals(1000, target.m_21223_());
        assertNull(mob.m_21573_().target());
    }

    @Test
    void beamBreaksBlocksAlongItsLine() {
        // The beam starts at (0.5, 64, 0.5) and the target stands 4 blocks along +x. The six
        // blocks are placed at the coordinates in at, in the same order as placed.
        Dummy target = dummy(level, 4.5, 64, 0.5);
        BeamEntity beam = add(level, new BeamEntity(TarutaruEntities.BEAM.get(), level), 0.5, 64, 0.5);
        beam.setTarget(target);
        Block unbreakable = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(-1));
        Block[] placed = {Blocks.f_50493_, Blocks.f_50080_, Blocks.f_50752_, unbreakable, Blocks.f_50493_, Blocks.f_50493_};
        int[][] at = {{2, 66, 1}, {2, 65, 0}, {2, 64, 0}, {3, 64, 0}, {2, 63, 0}, {6, 64, 0}};
        for (int i = 0; i < placed.length; i++) level.m_7731_(pos(at[i][0], at[i][1], at[i][2]), placed[i].m_49966_(), 3);
        beam.m_8119_();
        // After one beam tick only the block at (2, 66, 1) must be gone. The others remain, among
        // them the block built with hardness -1 and the one at x = 6, past the target. The message
        // "block i" names the index that failed.
        boolean[] kept = {false, true, true, true, true, true};
        for (int i = 0; i < placed.length; i++) assertEquals(kept[i], level.m_8055_(pos(at[i][0], at[i][1], at[i][2])).m_60713_(placed[i]), "block " + i);
        // One tick plus 38 leaves the beam alive, and the next tick, its 40th, removes it.
        tick(beam, 38);
        assertTrue(beam.m_6084_());
        beam.m_8119_();
        assertFalse(beam.m_6084_());
        // A beam whose target has been removed disappears on its first tick.
        BeamEntity lost = add(level, new BeamEntity(TarutaruEntities.BEAM.get(), level), 0.5, 64, 0.5);
        lost.setTarget(target);
        target.m_146870_();
        lost.m_8119_();
        assertFalse(lost.m_6084_());
    }

    @Test
    void eatsOneDroppedFoodAndMayDropAFragment() {
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        // At 50 health, with an apple 0.5 away and two carbonara 1 away, one tick eats only the
        // nearer apple. It heals 10 to reach 60, makes entity event 7 the level's first, and adds
        // an ARIA_FRAGMENT item entity. The next tick eats one carbonara of the two and reaches
        // 70.
        mob.m_21153_(50);
        ItemEntity apple = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(Items.f_42437_)), 0.5, 64, 0);
        ItemEntity pasta = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(TarutaruItems.CARBONARA_PASTA.get(), 2)), 1, 64, 0);
        mob.m_8119_();
        assertFalse(apple.m_6084_());
        assertEquals(2, pasta.m_32055_().m_41613_());
        assertEquals(60, mob.m_21223_());
        assertEquals(7, level.entityEvents().get(0).event());
        assertTrue(level.entities().stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(TarutaruItems.ARIA_FRAGMENT.get())));
        mob.m_8119_();
        assertEquals(1, pasta.m_32055_().m_41613_());
        assertEquals(70, mob.m_21223_());
    }

    @Test
    void goesToTheNearestEdibleItemOnly() {
        TarutaruMob mob = tarutaru(level, 0, 64, 0);
        // A TARUTARU_TACT drop 0.5 away is left alone while dry pasta 5 away becomes the path
        // target at speed 1.2, so only edible items are sought.
        ItemEntity far = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(TarutaruItems.DRY_PASTA.get())), 5, 64, 0);
        ItemEntity tact = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(TarutaruItems.TARUTARU_TACT.get())), 0.5, 64, 0);
        tick(mob, 2);
        assertSame(far, mob.m_21573_().target());
        assertEquals(1.2, mob.m_21573_().speed());
        assertTrue(tact.m_6084_());
    }

    @Test
    void swimsTowardTheTargetsHeightAndSitsStill() {
        // The mob stands in block f_49990_ with its target 4 blocks lower. One travel step scales
        // x speed 0.5 to 0.45 and gives a vertical speed of -0.2. A tamed mob with no target,
        // whose owner stands 4 blocks higher, gets +0.2 instead.
        TarutaruMob mob = tarutaru(level, 0.5, 64, 0.5);
        level.m_7731_(pos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        mob.m_6710_(dummy(level, 5, 60, 0));
        mob.m_20334_(0.5, 0, 0);
        mob.m_7023_(Vec3.f_82478_);
        assertEquals(0.45, mob.m_20184_().f_82479_, 1e-9);
        assertEquals(-0.2, mob.m_20184_().f_82480_, 1e-9);
        TarutaruMob owned = tamed(level, add(level, new Player(level), 0, 68, 0), 0.5, 64, 0.5);
        owned.m_7023_(Vec3.f_82478_);
        assertEquals(0.2, owned.m_20184_().f_82480_, 1e-9);
        // Once it sits, travel with input (0, 0, 1) must leave its velocity at zero, checked
        // through the squared length.
        owned.m_21839_(true);
        owned.m_20334_(0, 0, 0);
        owned.m_7023_(new Vec3(0, 0, 1));
        assertEquals(Vec3.f_82478_.m_82556_(), owned.m_20184_().m_82556_());
    }
}
