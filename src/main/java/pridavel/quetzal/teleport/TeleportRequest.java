/*
 * Base type for a teleport request between two players, stored by the world and resolved exactly
 * once through accept or decline.
 */
package pridavel.quetzal.teleport;

import pridavel.quetzal.tick.TickTimer;

import java.time.LocalDateTime;

import net.minecraft.core.entity.player.Player;

public abstract class TeleportRequest 
{
    public Player sender;
    public Player receiver;
    /**
     * The world uses this timestamp to choose the newest request for a receiver.
     */
    public LocalDateTime sentAt;
    /**
     * Starts false; subclasses set it on accept or decline, and the world's lookups remove
     * requests where it is true.
     */
    public boolean answered;

    public TeleportRequest(Player sender, Player receiver, LocalDateTime sentAt)
    {
        this.sender = sender;
        this.receiver = receiver;
        this.sentAt = sentAt;
    }

    public abstract void accept(TickTimer tickTimer);
    public abstract void decline();

}
