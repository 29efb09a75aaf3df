/*
 * Runs a small scripted session: Alice asks to go to Bob and asks Carl to come to her, each
 * receiver's pending count and newest request are printed, Bob accepts and Carl declines, then one
 * timer tick runs and every position is printed.
 */
package pridavel.quetzal;

import pridavel.quetzal.mixin.WorldOverwriteMixin;
import pridavel.quetzal.teleport.TeleportRequest;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public class Example
{
    public static void main(String[] args)
    {
        World world = new World();
        IWorldUtils utils = new WorldOverwriteMixin();
        Player alice = player("Alice", 0, 64, 0);
        Player bob = player("Bob", 100, 70, -50);
        Player carl = player("Carl", -200, 80, 30);

        utils.addRequestToTeleportTo(alice, bob);
        utils.addRequestToTeleportFrom(alice, carl);
        for (Player receiver : new Player[] { bob, carl })
        {
            TeleportRequest newest = utils.getNewestRequest(receiver);
            System.out.println(receiver.username + " has " + utils.getPendingRequests(receiver).size()
                + " pending, newest: " + newest.getClass().getSimpleName() + " from " + newest.sender.username);
        }

        // Accepting only schedules the move on the timer; nobody has moved yet.
        utils.getNewestRequest(bob).accept(utils.getTickTimer());
        utils.getNewestRequest(carl).decline();
        // World.tick does nothing here, so the timer has to be ticked directly.
        world.tick();
        utils.getTickTimer().tick(world);

        for (Player player : new Player[] { alice, bob, carl })
        {
            // Expected output: Alice at Bob's 100, 70, -50, while Bob and Carl are unmoved.
            System.out.println(player.username + " stands at " + player.x + ", " + player.y + ", " + player.z);
        }
    }

    private static Player player(String username, double x, double y, double z)
    {
        Player player = new Player(username);
        player.moveTo(x, y, z, 0, 0);
        return player;
    }
}
