/*
 * Unit tests for the world utilities built on the mixin, each starting fresh with three players
 * whose chat lines are captured into a list. They check that delayed callbacks fire exactly once
 * on their own tick, that accepting a request moves the right player one timer tick later while
 * declining moves nobody, and that requests are kept per receiver with the newest one retrievable.
 */
package pridavel.quetzal;

import pridavel.quetzal.mixin.WorldOverwriteMixin;
import pridavel.quetzal.teleport.TeleportRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

import org.junit.Test;

import static org.junit.Assert.*;

public class WorldOverwriteMixinTest
{
    private final World world = new World();
    private final IWorldUtils utils = new WorldOverwriteMixin();
    private final List<String> chat = new ArrayList<>();
    private final Player a = player("a", 10);
    private final Player b = player("b", 20);
    private final Player c = player("c", 30);

    private Player player(String username, float at)
    {
        // Overriding sendMessage records each message prefixed with the recipient's name, so
        // assertions can check who was told what.
        Player player = new Player(username)
        {
            @Override
            public void sendMessage(String message)
            {
                chat.add(username + ": " + message);
            }
        };
        // Each coordinate and angle gets a distinct value, e.g. a is at 10, 11, 12 facing 13, 14,
        // so a swapped field would show.
        player.moveTo(at, at + 1, at + 2, at + 3, at + 4);
        return player;
    }

    private void tick(int ticks)
    {
        for (int i = 0; i < ticks; i++)
        {
            utils.getTickTimer().tick(world);
        }
    }

    private static List<Double> position(Player player)
    {
        return Arrays.asList(player.x, player.y, player.z, (double) player.yRot, (double) player.xRot);
    }

    private void assertTold(String pattern)
    {
        // Passes only if exactly one message was sent and it matches the whole pattern; the
        // failure text shows the chat log.
        assertTrue(chat.toString(), chat.size() == 1 && chat.get(0).matches(pattern));
    }

    @Test
    public void tickCallbacksRunOnceOnTheirOwnTick()
    {
        List<String> ran = new ArrayList<>();
        utils.addTickCallback(2, w -> ran.add(w == world ? "two" : "wrong world"));
        // Runs on tick 3 and schedules another callback one tick ahead, so "three" should appear
        // on tick 4.
        utils.addTickCallback(3, w -> utils.addTickCallback(1, x -> ran.add("three")));
        tick(1);
        assertEquals(Arrays.asList(), ran);
        tick(1);
        assertEquals(Arrays.asList("two"), ran);
        tick(2);
        assertEquals(Arrays.asList("two", "three"), ran);
        // Three more ticks add nothing, showing that callbacks do not repeat.
        tick(3);
        assertEquals(Arrays.asList("two", "three"), ran);
    }

    @Test
    public void acceptedTeleportToMovesSenderToReceiverOnATick()
    {
        utils.addRequestToTeleportTo(a, b);
        utils.getNewestRequest(b).accept(utils.getTickTimer());
        assertTold("a: .*b.*accepted.*");
        // Accepting alone leaves the sender where it was until the timer ticks.
        assertEquals(10, a.x, 0);
        tick(1);
        assertEquals(position(b), position(a));
    }

    @Test
    public void acceptedTeleportFromMovesReceiverToSender()
    {
        utils.addRequestToTeleportFrom(a, b);
        utils.getNewestRequest(b).accept(utils.getTickTimer());
        tick(1);
        assertEquals(position(a), position(b));
        assertEquals(10, a.x, 0);
    }

    @Test
    public void declinedRequestMovesNobody()
    {
        utils.addRequestToTeleportTo(a, b);
        utils.getNewestRequest(b).decline();
        tick(3);
        assertTold("a: .*b.*declined.*");
        assertNull(utils.getNewestRequest(b));
        assertEquals(10, a.x, 0);
        assertEquals(20, b.x, 0);
    }

    @Test
    public void pendingRequestsAreTheReceiversOwn()
    {
        utils.addRequestToTeleportTo(a, b);
        utils.addRequestToTeleportTo(b, c);
        utils.addRequestToTeleportFrom(c, b);
        List<TeleportRequest> pending = utils.getPendingRequests(b);
        assertEquals(2, pending.size());
        assertSame(a, pending.get(0).sender);
        assertSame(c, pending.get(1).sender);
        // a only sent a request, so nothing is filed under it.
        assertNull(utils.getNewestRequest(a));
    }

    @Test
    public void newestRequestIsTheLatestSent() throws InterruptedException
    {
        utils.addRequestToTeleportTo(a, b);
        Thread.sleep(5);
        utils.addRequestToTeleportTo(c, b);
        assertSame(c, utils.getNewestRequest(b).sender);
    }
}
