/*
 * Declares per-world services the mod relies on: a tick timer that runs delayed callbacks, and
 * teleport requests filed under their receiver, listed in order or fetched newest.
 */
package pridavel.quetzal;

import pridavel.quetzal.teleport.TeleportRequest;
import pridavel.quetzal.tick.TickTimer;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

public interface IWorldUtils
{
    TickTimer getTickTimer();

    void addTickCallback(int delayTicks, Consumer<World> callback);

    void addRequestToTeleportTo(Player sender, Player receiver);

    void addRequestToTeleportFrom(Player sender, Player receiver);

    TeleportRequest getNewestRequest(Player receiver);

    List<TeleportRequest> getPendingRequests(Player receiver);
}
