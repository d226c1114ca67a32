/*
 * Runs the mod's bucket, pasta foods and spawn egg through their item hooks in a level and player
 * built by Fixtures. The hooks are called directly, not through game input. JUnit makes a new
 * instance for each test method, so each test starts from its own level and player. useOn and
 * released work as a pair: useOn makes a click, and released finds the mob it produced. The tests
 * then check where that mob appeared and what happened to the held stack and the world.
 */
package com.x.shoyu_suna.tarutarumod.item;

import static com.x.shoyu_suna.tarutarumod.Fixtures.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

/** The bucket, the foods and the spawn egg in a player's hands. */
class TarutaruItemsTest {
    private final ServerLevel level = level();
    private final Player player = player(level);

    /**
     * Every click goes to the top face of block (3, 63, 0) with the main hand. Whatever the item
     * puts into the world is therefore expected in the block above: x = 3 + 0.5 = 3.5 at the
     * block's centre and y = 63 + 1 = 64, as the position checks below assert.
     */
    private InteractionResult useOn(Level in, Player by, ItemStack stack) {
        return stack.m_41720_().m_6225_(new UseOnContext(in, by, MAIN_HAND, stack, pos(3, 63, 0), Direction.UP));
    }

    private TarutaruMob released() {
        // reduce((a, b) -> b) keeps the last match, so after several releases in one test this
        // returns the newest TarutaruMob in the entity list. orElseThrow fails the test when
        // nothing was released.
        return (TarutaruMob) level.entities().stream().filter(e -> e instanceof TarutaruMob).reduce((a, b) -> b).orElseThrow();
    }

    @Test
    void bucketReleasesItsTarutaruWithWater() {
        // A sitting tamed mob is saved into a tag and the tag's "UUID" entry is dropped. The
        // bucket therefore carries the mob's state but not its id, and the original mob is removed
        // before the release.
        TarutaruMob stowed = tamed(level, player, 9, 64, 9);
        stowed.m_21839_(true);
        CompoundTag tag = new CompoundTag();
        stowed.m_20223_(tag);
        tag.m_128473_("UUID");
        stowed.m_146870_();
        ItemStack bucket = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get());
        bucket.m_41751_(tag);
        assertEquals(InteractionResult.SUCCESS, useOn(level, player, bucket));
        TarutaruMob mob = released();
        // The ids differ because the tag had no "UUID" entry, and ownership and sitting come back
        // from the saved tag.
        assertNotEquals(stowed.m_20148_(), mob.m_20148_());
        assertTrue(mob.m_21830_(player) && mob.m_21827_());
        assertEquals(3.5, mob.m_20185_());
        assertEquals(64, mob.m_20186_());
        // Besides the mob, the release puts block f_49990_ at (3, 64, 0), leaves the held stack
        // empty and puts Items.f_42446_ in the first inventory slot.
        assertTrue(level.m_8055_(pos(3, 64, 0)).m_60713_(Blocks.f_49990_));
        assertTrue(bucket.m_41619_());
        assertTrue(player.m_150109_().items.get(0).m_150930_(Items.f_42446_));
    }

    @Test
    void bucketReleaseBranches() {
        // Block f_50493_ occupies the landing block and the player is put in creative mode. The
        // test expects the stack to keep its count of 1 and the block to stay. This bucket has no
        // saved tag, so the mob it releases must be untamed.
        level.m_7731_(pos(3, 64, 0), Blocks.f_50493_.m_49966_(), 3);
        player.m_150110_().f_35937_ = true;
        ItemStack creative = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get());
        useOn(level, player, creative);
        assertEquals(1, creative.m_41613_());
        assertTrue(level.m_8055_(pos(3, 64, 0)).m_60713_(Blocks.f_50493_));
        assertFalse(released().m_21824_());
        // A null player still gives SUCCESS, so the release must not depend on having a player.
        assertEquals(InteractionResult.SUCCESS, useOn(level, null, new ItemStack(TarutaruItems.TARUTARU_BUCKET.get())));
        // On a level built with true the use answers CONSUME and must add no entity at all.
        Level client = new Level(true);
        assertEquals(InteractionResult.CONSUME, useOn(client, new Player(client), new ItemStack(TarutaruItems.TARUTARU_BUCKET.get())));
        assertTrue(client.entities().isEmpty());
    }

    @Test
    void bucketTakesUpNoWater() {
        // Block f_49990_ is placed two blocks below the player, and the bucket is used in the air
        // rather than on a block. It must hand back the very same stack, keep its count at 1 and
        // leave that block where it was.
        level.m_7731_(pos(0, 62, 0), Blocks.f_49990_.m_49966_(), 3);
        player.m_7678_(0.5, 64, 0.5, 0, 90);
        ItemStack bucket = new ItemStack(TarutaruItems.TARUTARU_BUCKET.get());
        player.m_21008_(MAIN_HAND, bucket);
        assertSame(bucket, bucket.m_41720_().m_7203_(level, player, MAIN_HAND).object());
        assertEquals(1, bucket.m_41613_());
        assertTrue(level.m_8055_(pos(0, 62, 0)).m_60713_(Blocks.f_49990_));
    }

    @Test
    void droppedBucketOutlivesTheDespawnAge() {
        // A dropped bucket must still be alive after 6100 ticks, which is 100 past the 6000 ticks
        // after which the dropped pasta is expected gone. It must also refuse 100 generic damage,
        // so the mob it carries is not lost with the item entity.
        ItemEntity dropped = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(TarutaruItems.TARUTARU_BUCKET.get())), 0, 64, 0);
        tick(dropped, 6100);
        assertTrue(dropped.m_6084_());
        assertFalse(dropped.m_6469_(new DamageSource(DamageTypes.GENERIC, null), 100));
        ItemEntity pasta = add(level, new ItemEntity(level, 0, 0, 0, new ItemStack(TarutaruItems.DRY_PASTA.get())), 0, 64, 0);
        tick(pasta, 6000);
        assertFalse(pasta.m_6084_());
    }

    @Test
    void pastasAreFood() {
        // These food values are not what healing uses: in TarutaruMobTest dry pasta heals 10
        // despite its nutrition of 2.
        FoodProperties dry = TarutaruItems.DRY_PASTA.get().getFoodProperties();
        FoodProperties carbonara = TarutaruItems.CARBONARA_PASTA.get().getFoodProperties();
        assertEquals(2, dry.nutrition());
        assertEquals(0.5f, dry.saturationModifier());
        assertEquals(20, carbonara.nutrition());
        assertEquals(1, carbonara.effects().size());
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // The mob's food check accepts dry pasta but rejects ARIA_FRAGMENT.
        assertTrue(mob.m_6898_(new ItemStack(TarutaruItems.DRY_PASTA.get())));
        assertFalse(mob.m_6898_(new ItemStack(TarutaruItems.ARIA_FRAGMENT.get())));
    }

    @Test
    void spawnEggSpawnsATarutaru() {
        ItemStack egg = new ItemStack(TarutaruItems.TARUTARU_SPAWN_EGG.get());
        // The egg follows the same block-above rule as the bucket, and outside creative mode it is
        // used up.
        useOn(level, player, egg);
        assertEquals(3.5, released().m_20185_());
        assertEquals(64, released().m_20186_());
        assertTrue(egg.m_41619_());
    }
}
