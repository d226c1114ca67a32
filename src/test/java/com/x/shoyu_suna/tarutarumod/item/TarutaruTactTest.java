/*
 * Tests the tarutaru tact in two forms: empty, and as the INTARUTARU item that carries a stowed
 * mob. Each test method gets its own level and player. hold puts a stack in the main hand before
 * any hook runs, since the hooks get MAIN_HAND and the tests read that hand afterwards. use
 * returns the newest chat message, which is how mode names and failure texts are checked. Modes
 * are integers 1 to 4 stored on the stack through TarutaruTactItem.setMode.
 */
package com.x.shoyu_suna.tarutarumod.item;

import static com.x.shoyu_suna.tarutarumod.Fixtures.*;
import static net.minecraft.world.InteractionHand.MAIN_HAND;
import static org.junit.jupiter.api.Assertions.*;

import com.x.shoyu_suna.tarutarumod.mob.TarutaruMob;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import org.junit.jupiter.api.Test;

/** The command tact and the tact holding a tarutaru. */
class TarutaruTactTest {
    private final ServerLevel level = level();
    private final Player player = player(level);

    private ItemStack hold(ItemStack stack) {
        player.m_21008_(MAIN_HAND, stack);
        return stack;
    }

    private ItemStack tact(int mode) {
        ItemStack tact = hold(new ItemStack(TarutaruItems.TARUTARU_TACT.get()));
        TarutaruTactItem.setMode(tact, mode);
        return tact;
    }

    private String use(ItemStack stack) {
        stack.m_41720_().m_7203_(level, player, MAIN_HAND);
        // This fails with an index error if the use sent no message, so every call of use expects
        // at least one message.
        return player.messages.get(player.messages.size() - 1).getString();
    }

    private List<String> tooltip(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        // The tooltip hook gets a null flag argument. Its lines are turned into plain strings so
        // they can be compared with literals.
        stack.m_41720_().m_7373_(stack, level, lines, null);
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void shiftUseCyclesTheMode() {
        // Both tact items must behave alike. A fresh stack starts at mode 1, and with
        // m_20260_(true) set each use steps the mode 1 → 2 → 3 → 4 → 1. The names array keeps an
        // empty entry at index 0, so the mode number indexes its name directly, and each message
        // must end with that name.
        for (var item : new net.minecraft.world.item.Item[] {TarutaruItems.TARUTARU_TACT.get(), TarutaruItems.TARUTARU_TACT_INTARUTARU.get()}) {
            ItemStack stack = hold(new ItemStack(item));
            player.m_20260_(true);
            assertEquals(1, TarutaruTactItem.getMode(stack));
            for (int expected : new int[] {2, 3, 4, 1}) {
                assertTrue(use(stack).endsWith(new String[] {"", "待機命令", "起立命令", "集合命令", "攻撃命令"}[expected]));
                assertEquals(expected, TarutaruTactItem.getMode(stack));
            }
        }
        ItemStack three = tact(3);
        // A mode-3 tact's tooltip begins with the mode line and has exactly three lines.
        assertEquals("現在のモード: 集合命令", tooltip(three).get(0));
        assertEquals(3, tooltip(three).size());
    }

    @Test
    void commandsReachOnlyThePlayersTarutarusInRange() {
        // Tarutarus are placed at x = 5, 20 and 40, so range must reach 20 but not 40. Another
        // player's tarutaru and an untamed one, both at 5, must ignore every command.
        TarutaruMob near = tamed(level, player, 5, 64, 0);
        TarutaruMob far = tamed(level, player, 20, 64, 0);
        TarutaruMob outOfRange = tamed(level, player, 40, 64, 0);
        TarutaruMob others = tamed(level, new Player(level), 5, 64, 0);
        TarutaruMob wild = tarutaru(level, 5, 64, 0);
        ItemStack tact = tact(1);
        use(tact);
        // Mode 1 turns on m_21827_ for the two in range only, and mode 2 then turns it off for
        // both.
        assertTrue(near.m_21827_() && far.m_21827_());
        assertFalse(outOfRange.m_21827_() || others.m_21827_() || wild.m_21827_());
        TarutaruTactItem.setMode(tact, 2);
        use(tact);
        assertFalse(near.m_21827_() || far.m_21827_());
        TarutaruTactItem.setMode(tact, 3);
        // Mode 3 sends the near one walking to the player at speed 1.3. The one at 20 is instead
        // found at the player's exact position, compared as position strings. The other player's
        // tarutaru gets no path target.
        use(tact);
        assertSame(player, near.m_21573_().target());
        assertEquals(1.3, near.m_21573_().speed());
        assertEquals(player.m_20182_().toString(), far.m_20182_().toString());
        assertNull(others.m_21573_().target());
    }

    @Test
    void attackCommandAimsAtWhatThePlayerLooksAt() {
        TarutaruMob mob = tamed(level, player, 5, 64, 0);
        tamed(level, player, 0, 64, 3);
        ItemStack tact = tact(4);
        // The first use fails even though a tamed tarutaru stands at (0, 64, 3), so the player's
        // own tarutarus are not aimed at. After the dummies are added, the one at (0, 64, 10) must
        // win over (8, 64, 8).
        assertTrue(use(tact).contains("見つかりませんでした"));
        dummy(level, 8, 64, 8);
        Dummy ahead = dummy(level, 0, 64, 10);
        use(tact);
        assertSame(ahead, mob.m_5448_());
        // A second player 100 blocks off on both axes holds the mode-4 tact with no tarutaru near.
        // Its first message must be the out-of-range text, not the target-not-found one.
        Player alone = add(level, new Player(level), 100, 64, 100);
        alone.m_21008_(MAIN_HAND, tact);
        tact.m_41720_().m_7203_(level, alone, MAIN_HAND);
        assertEquals("範囲内にあなたのタルタルがいません", alone.messages.get(0).getString());
    }

    @Test
    void tactStowsThroughTheItem() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        ItemStack tact = tact(2);
        // On the player's own mob a mode-2 tact answers CONSUME. The hand then holds the
        // INTARUTARU item, whose tag carries "TactMode" 2 and an "Owner" entry, and the mob is
        // removed. On an untamed mob the answer is PASS.
        assertEquals(InteractionResult.CONSUME, tact.m_41720_().m_6880_(tact, player, mob, MAIN_HAND));
        CompoundTag tag = player.m_21120_(MAIN_HAND).m_41783_();
        assertTrue(player.m_21120_(MAIN_HAND).m_150930_(TarutaruItems.TARUTARU_TACT_INTARUTARU.get()));
        assertEquals(2, tag.m_128451_("TactMode"));
        assertTrue(tag.m_128403_("Owner"));
        assertFalse(mob.m_6084_());
        assertEquals(InteractionResult.PASS, tact.m_41720_().m_6880_(tact, player, tarutaru(level, 1, 64, 0), MAIN_HAND));
    }

    @Test
    void stowedTarutaruIsReleasedAndTheTactComesBack() {
        TarutaruMob mob = tamed(level, player, 1, 64, 0);
        // The stowed tag is the tamed mob's saved data plus "TactMode" 4, with "UUID" dropped. The
        // original mob is saved but never removed, so it stays in the level.
        CompoundTag tag = tag("TactMode", 4);
        mob.m_20223_(tag);
        tag.m_128473_("UUID");
        ItemStack stowed = hold(new ItemStack(TarutaruItems.TARUTARU_TACT_INTARUTARU.get()));
        stowed.m_41751_(tag);
        assertEquals("収納中: タルタル", tooltip(stowed).get(3));
        // Using the stack on (3, 63, 0) releases an owned mob at x 3.5. The hand gets back a plain
        // tact that keeps mode 4, and exactly one message is sent.
        stowed.m_41720_().m_6225_(new UseOnContext(level, player, MAIN_HAND, stowed, pos(3, 63, 0), Direction.UP));
        TarutaruMob released = (TarutaruMob) level.entities().get(level.entities().size() - 1);
        assertTrue(released.m_21830_(player));
        assertEquals(3.5, released.m_20185_());
        ItemStack back = player.m_21120_(MAIN_HAND);
        assertTrue(back.m_150930_(TarutaruItems.TARUTARU_TACT.get()));
        assertEquals(4, TarutaruTactItem.getMode(back));
        assertEquals(1, player.messages.size());
        // A null player still releases a mob. The original, the first release and this one make
        // three tarutarus, written as count + 1 == 4.
        stowed.m_41720_().m_6225_(new UseOnContext(level, null, MAIN_HAND, stowed, pos(3, 63, 0), Direction.UP));
        assertEquals(4, level.entities().stream().filter(e -> e instanceof TarutaruMob).count() + 1);
        // The tag is edited after it was set on the stack, and the tooltip shows the JSON name.
        // The test therefore relies on the stack reading later edits to that tag.
        tag.m_128359_("CustomName", "{\"text\":\"Taru\"}");
        assertEquals("収納中: Taru", tooltip(stowed).get(3));
    }
}
