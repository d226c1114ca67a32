/*
 * Checks how a tarutaru answers its player's right-clicks, plus its saved data, damage rules,
 * spawn placement and navigation switching. Each test has its own level and fixture player. click
 * puts the stack in the main hand and then calls the mob's interaction hook, so the mob sees the
 * stack only through that hand. Tests then read the hand to see what the mob swapped in. lastEvent
 * gives the newest entity event the level recorded, and armor reads attribute f_22284_, expected
 * at 45 while sitting and 15 when standing.
 */
package com.x.shoyu_suna.tarutarumod.mob;

import static com.x.shoyu_suna.tarutarumod.Fixtures.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.entity.TarutaruEntities;
import com.x.shoyu_suna.tarutarumod.item.TarutaruItems;
import com.x.shoyu_suna.tarutarumod.item.TarutaruTactItem;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.WaterBoundPathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import org.junit.jupiter.api.Test;

/** The tarutaru answering its player's clicks, its saving, damage and spawn rules. */
class TarutaruMobTest {
    private final ServerLevel level = level();
    private final Player player = player(level);

    private InteractionResult click(TarutaruMob mob, ItemStack stack) {
        player.m_21008_(MAIN_HAND, stack);
        return mob.m_6071_(player, MAIN_HAND);
    }

    private byte lastEvent() {
        return level.entityEvents().get(level.entityEvents().size() - 1).event();
    }

    private double armor(TarutaruMob mob) {
        return mob.m_21051_(Attributes.f_22284_).m_22135_();
    }

    @Test
    void tamingEatsPastaAndBecomesCertain() {
        TarutaruMob mob = tarutaru(level, 1, 64, 0);
        ItemStack pasta = new ItemStack(TarutaruItems.CARBONARA_PASTA.get(), 20);
        // The first carbonara is eaten, leaving 19, and answers CONSUME with entity event 6, but
        // it does not tame.
        assertEquals(InteractionResult.CONSUME, click(mob, pasta));
        assertFalse(mob.m_21824_());
        assertEquals(19, pasta.m_41613_());
        assertEquals(6, lastEvent());
        int feedings = 1;
        // Each later feeding first gives the mob a dummy target. Taming must come within 11
        // feedings however the tries fall. When it does, the mob has eaten exactly one pasta per
        // feeding, is owned by the player, has dropped the target and recorded event 7.
        while (!mob.m_21824_()) {
            mob.m_6710_(dummy(level, 3, 64, 0));
            click(mob, pasta);
            feedings++;
        }
        assertTrue(feedings <= 11);
        assertEquals(20 - feedings, pasta.m_41613_());
        assertEquals(player.m_20148_(), mob.m_21805_());
        assertNull(mob.m_5448_());
        assertEquals(7, lastEvent());
    }

    @Test
    void creativeFeedingKeepsThePasta() {
        // In creative mode neither the taming try nor the healing uses up pasta, and healing still
        // takes 50 to 70.
        player.m_150110_().f_35937_ = true;
        ItemStack pasta = new ItemStack(TarutaruItems.CARBONARA_PASTA.get(), 2);
        click(tarutaru(level, 1, 64, 0), pasta);
        TarutaruMob hurt = tamed(level, player, 1, 64, 0);
        hurt.m_21153_(50);
        click(hurt, pasta);
        assertEquals(2, pasta.m_41613_());
        assertEquals(70, hurt.m_21223_());
    }

    @Test
    void ownerHealsWithFood() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // Carbonara heals 20, from 50 to 70, and dry pasta heals 10, to 80, each using one item.
        mob.m_21153_(50);
        ItemStack pasta = new ItemStack(TarutaruItems.CARBONARA_PASTA.get(), 2);
        click(mob, pasta);
        assertEquals(70, mob.m_21223_());
        assertEquals(1, pasta.m_41613_());
        click(mob, new ItemStack(TarutaruItems.DRY_PASTA.get()));
        assertEquals(80, mob.m_21223_());
        assertEquals(7, lastEvent());
    }

    @Test
    void ownerTogglesSittingAndItsArmor() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // A click with the empty stack turns sitting on and sets armor to 45. Setting sitting
        // again directly must not raise the armor further.
        click(mob, ItemStack.f_41583_);
        assertTrue(mob.m_21827_());
        assertEquals(45, armor(mob));
        mob.m_21839_(true);
        assertEquals(45, armor(mob));
        // ARIA_CRYSTAL is not food, so that click also toggles sitting, this time off, and armor
        // drops back to 15. Another player's tamed tarutaru answers PASS and does not move.
        click(mob, new ItemStack(TarutaruItems.ARIA_CRYSTAL.get()));
        assertFalse(mob.m_21827_());
        assertEquals(15, armor(mob));
        TarutaruMob other = tamed(level, new Player(level), 1, 64, 0);
        assertEquals(InteractionResult.PASS, click(other, ItemStack.f_41583_));
        assertFalse(other.m_21827_());
    }

    @Test
    void savedTarutaruComesBackTamedAndSitting() {
        // Saved and loaded into a new mob, tamed state, owner, sitting and the sitting armor of 45
        // all return, so armor is restored on load and not only on a click.
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        mob.m_21839_(true);
        CompoundTag tag = new CompoundTag();
        mob.m_20223_(tag);
        TarutaruMob loaded = TarutaruEntities.TARUTARU.get().m_20615_(level);
        loaded.m_20258_(tag);
        assertTrue(loaded.m_21824_());
        assertTrue(loaded.m_21830_(player));
        assertTrue(loaded.m_21827_());
        assertEquals(45, armor(loaded));
    }

    @Test
    void bucketPicksUpTheOwnersTarutaru() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // A click with Items.f_42447_ turns the hand into a TARUTARU_BUCKET whose tag has the
        // owner's id under "Owner" and no "UUID", and removes the mob.
        click(mob, new ItemStack(Items.f_42447_));
        ItemStack filled = player.m_21120_(MAIN_HAND);
        assertTrue(filled.m_150930_(TarutaruItems.TARUTARU_BUCKET.get()));
        assertFalse(filled.m_41783_().m_128441_("UUID"));
        assertEquals(player.m_20148_(), filled.m_41783_().m_128342_("Owner"));
        assertFalse(mob.m_6084_());

        // From a stack of two, one is used and the filled bucket goes to inventory slot 0 instead
        // of the hand.
        ItemStack two = new ItemStack(Items.f_42447_, 2);
        click(tamed(level, player, 1, 64, 0), two);
        assertEquals(1, two.m_41613_());
        assertTrue(player.m_150109_().items.get(0).m_150930_(TarutaruItems.TARUTARU_BUCKET.get()));

        // In creative mode the stack clicked with keeps its count of 2 and another stack ends up
        // in the hand.
        player.m_150110_().f_35937_ = true;
        ItemStack creative = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get(), 2);
        click(tamed(level, player, 1, 64, 0), creative);
        assertNotSame(creative, player.m_21120_(MAIN_HAND));
        assertEquals(2, creative.m_41613_());
    }

    @Test
    void filledBucketKeepsItsTarutaru() {
        click(tamed(level, player, 1, 64, 0), new ItemStack(Items.f_42447_));
        ItemStack filled = player.m_21120_(MAIN_HAND);
        CompoundTag stowed = filled.m_41783_();
        TarutaruMob second = tamed(level, player, 1, 64, 0);
        // A filled bucket cannot take a second tarutaru. The item hook answers PASS, and the hand,
        // the tag object and the count of 1 stay as they were. The second mob stays alive.
        click(second, filled);
        assertEquals(InteractionResult.PASS, filled.m_41720_().m_6880_(filled, player, second, MAIN_HAND));
        assertSame(filled, player.m_21120_(MAIN_HAND));
        assertSame(stowed, filled.m_41783_());
        assertEquals(1, filled.m_41613_());
        assertTrue(second.m_6084_());
    }

    @Test
    void followsItsOwnerPastTheFirstTick() {
        // After 2 ticks a tamed mob 20 blocks from its owner has the owner as its path target.
        TarutaruMob mob = tamed(level, player, 20, 64, 0);
        tick(mob, 2);
        assertSame(player, mob.m_21573_().target());
    }

    @Test
    void wildTarutaruAngeredByBucketOrTact() {
        TarutaruMob mob = tarutaru(level, 1, 64, 0);
        // On a wild tarutaru, Items.f_42447_ and the tact each make the clicking player its target
        // and stow nothing. Only the tact click sends a message, giving one in all.
        click(mob, new ItemStack(Items.f_42447_));
        assertSame(player, mob.m_5448_());
        assertTrue(mob.m_6084_());
        TarutaruMob other = tarutaru(level, 1, 64, 0);
        click(other, new ItemStack(TarutaruItems.TARUTARU_TACT.get()));
        assertSame(player, other.m_5448_());
        assertEquals(1, player.messages.size());
    }

    @Test
    void tactStowsTheOwnersTarutaruWithItsMode() {
        // The tact's mode 3 is copied into the stowed item's "TactMode" next to "Owner", the mob
        // is removed and one message is sent.
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        ItemStack tact = new ItemStack(TarutaruItems.TARUTARU_TACT.get());
        TarutaruTactItem.setMode(tact, 3);
        click(mob, tact);
        ItemStack stowed = player.m_21120_(MAIN_HAND);
        assertTrue(stowed.m_150930_(TarutaruItems.TARUTARU_TACT_INTARUTARU.get()));
        assertEquals(3, stowed.m_41783_().m_128451_("TactMode"));
        assertEquals(player.m_20148_(), stowed.m_41783_().m_128342_("Owner"));
        assertFalse(mob.m_6084_());
        assertEquals(1, player.messages.size());
    }

    @Test
    void damageRules() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // Damage of types f_268722_ and f_268671_ is refused and health stays at 100.
        assertFalse(mob.m_6469_(new DamageSource(DamageTypes.f_268722_, null), 5));
        assertFalse(mob.m_6469_(new DamageSource(DamageTypes.f_268671_, null), 5));
        assertEquals(100, mob.m_21223_());
        // The owner's hit of 5 is taken, but the mob does not target the owner. The dummy's attack
        // makes the dummy its target, and health falls from 95 to 93, so that hit cost 2.
        assertTrue(mob.m_6469_(new DamageSource(DamageTypes.GENERIC, player), 5));
        assertNull(mob.m_5448_());
        Dummy attacker = dummy(level, 3, 64, 0);
        assertTrue(attacker.m_7327_(mob));
        assertSame(attacker, mob.m_5448_());
        assertEquals(93, mob.m_21223_());
        // The two-argument call with the mob as its own partner must give null.
        assertNull(mob.m_142606_(level, mob));
    }

    @Test
    @SuppressWarnings("unchecked")
    void spawnsOnlyOnTheFourGroundBlocks() {
        // The placement registered for TARUTARU must be ON_GROUND, use MOTION_BLOCKING_NO_LEAVES
        // and replace any earlier entry.
        SpawnPlacements.Data data = SpawnPlacements.get(TarutaruEntities.TARUTARU.get());
        assertEquals(SpawnPlacements.Type.ON_GROUND, data.placement());
        assertEquals(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, data.heightmap());
        assertEquals(SpawnPlacementRegisterEvent.Operation.REPLACE, data.operation());
        var rule = (SpawnPlacements.SpawnPredicate<TarutaruMob>) data.predicate();
        // Each block is tried in a new ServerLevel, so earlier placements cannot leak in. The
        // block sits at y 63 under the spawn position at 64. The first four blocks allow spawning,
        // while f_50016_ and f_50752_ refuse it.
        for (var below : new net.minecraft.world.level.block.Block[] {Blocks.f_50440_, Blocks.f_50493_, Blocks.f_220864_, Blocks.f_49992_, Blocks.f_50016_, Blocks.f_50752_}) {
            Level ground = new ServerLevel();
            ground.m_7731_(pos(0, 63, 0), below.m_49966_(), 3);
            boolean allowed = below != Blocks.f_50016_ && below != Blocks.f_50752_;
            assertEquals(allowed, rule.test(TarutaruEntities.TARUTARU.get(), ground, null, pos(0, 64, 0), null), below.toString());
        }
    }

    @Test
    void waterNavigationInWater() {
        TarutaruMob mob = tarutaru(level, 0.5, 64, 0.5);
        level.m_7731_(pos(0, 64, 0), Blocks.f_49990_.m_49966_(), 3);
        // Each tick picks the navigation from the block the mob is in. With block f_49990_ the mob
        // uses water navigation, and once that block is destroyed the next tick goes back to
        // ground navigation.
        mob.m_8119_();
        assertInstanceOf(WaterBoundPathNavigation.class, mob.m_21573_());
        level.m_46961_(pos(0, 64, 0), false);
        mob.m_8119_();
        assertInstanceOf(GroundPathNavigation.class, mob.m_21573_());
    }
}
