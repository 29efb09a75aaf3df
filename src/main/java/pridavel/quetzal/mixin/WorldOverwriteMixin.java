/*
 * Adds two pieces of per-world state to World: a tick timer and a list of teleport requests
 * between players. The timer advances once at the end of every world tick, so callbacks scheduled
 * through addTickCallback run on that world's tick. Each request is timestamped when it is
 * created. Both lookups first purge answered requests, so an answered request stays in the list
 * until the next lookup.
 */
package pridavel.quetzal.mixin;

import pridavel.quetzal.IWorldUtils;
import pridavel.quetzal.teleport.TeleportFromRequest;
import pridavel.quetzal.teleport.TeleportRequest;
import pridavel.quetzal.teleport.TeleportToRequest;
import pridavel.quetzal.tick.TickTimer;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import net.minecraft.core.entity.player.Player;
import net.minecraft.core.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = World.class, remap = false)
public class WorldOverwriteMixin implements IWorldUtils 
{
    @Unique
    private final TickTimer tickTimer = new TickTimer();

    @Unique 
    private final List<TeleportRequest> teleportRequests = new ArrayList<>();

    @Override
    public TickTimer getTickTimer()
    {
        return tickTimer;
    }

    @Override
    public void addTickCallback(int delayTicks, Consumer<World> callback)
    {
        tickTimer.addTickTask(delayTicks, callback);
    }

    @Inject(
        method = "tick",
        at = @At("TAIL")
    )
    public void tick(CallbackInfo ci)
    {
        // The double cast is needed because the mixin class is not declared as a World subtype,
        // though at runtime this is the World instance; running at TAIL puts timer callbacks after
        // the world's own tick work.
        tickTimer.tick((World)(Object)this);
    }


    @Override
    public void addRequestToTeleportTo(Player sender, Player receiver)
    {
        teleportRequests.add(new TeleportToRequest(sender, receiver, LocalDateTime.now()));
    }

    @Override
    public void addRequestToTeleportFrom(Player sender, Player receiver)
    {
        teleportRequests.add(new TeleportFromRequest(sender, receiver, LocalDateTime.now()));
    }

    @Override
    public TeleportRequest getNewestRequest(Player receiver)
    {
        teleportRequests.removeIf(tr -> tr.answered);
        return teleportRequests.stream()
                .filter(tr -> Objects.equals(tr.receiver, receiver))
                .max(Comparator.comparing(tr -> tr.sentAt))
                .orElse(null);
    }

    @Override
    public List<TeleportRequest> getPendingRequests(Player receiver)
    {   
        teleportRequests.removeIf(tr -> tr.answered);
        return teleportRequests.stream()
                .filter(tr -> Objects.equals(tr.receiver, receiver))
                .collect(Collectors.toList());
    }

}
