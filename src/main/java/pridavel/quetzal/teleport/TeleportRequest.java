package pridavel.quetzal.teleport;

import pridavel.quetzal.tick.TickTimer;

import java.time.LocalDate;

import net.minecraft.core.entity.player.Player;

public abstract class TeleportRequest 
{
    public Player sender;
    public Player receiver;
    public LocalDate sentAt;

    public TeleportRequest(Player sender, Player receiver, LocalDate sentAt)
    {
        this.sender = sender;
        this.receiver = receiver;
        this.sentAt = sentAt;
    }

    public abstract void accept(TickTimer tickTimer);
    public abstract void decline();

}
