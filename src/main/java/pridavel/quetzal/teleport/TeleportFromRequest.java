/*
 * A request whose acceptance passes the receiver first and the sender second to
 * Utils.TeleportPlayer, the reverse of TeleportToRequest. Accepting and declining both mark the
 * request answered so the world drops it, and both tell the sender the result.
 */
package pridavel.quetzal.teleport;

import pridavel.quetzal.Utils;
import pridavel.quetzal.tick.TickTimer;

import java.time.LocalDateTime;

import net.minecraft.core.entity.player.Player;

public class TeleportFromRequest extends TeleportRequest 
{
    public TeleportFromRequest(Player sender, Player receiver, LocalDateTime sentAt) {
        super(sender, receiver, sentAt);
    }

    @Override
    public void accept(TickTimer tickTimer) 
    {
        answered = true;
        sender.sendMessage(
            Utils.msg(Utils.highlight(receiver.username) + " has " + Utils.success("accepted") + " the teleportation request.")
        );

        Utils.TeleportPlayer(receiver, sender, tickTimer);
    }

    @Override
    public void decline() 
    {
        answered = true;
        sender.sendMessage(
            Utils.msg(Utils.highlight(receiver.username) + " has " + Utils.error("declined") + " the teleportation request.")
        );
    }

}
