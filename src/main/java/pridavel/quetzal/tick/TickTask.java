/*
 * Holds one scheduled callback and its remaining tick countdown, which TickTimer decrements in
 * place.
 */
package pridavel.quetzal.tick;

import java.util.function.Consumer;

import net.minecraft.core.world.World;

public class TickTask 
{
    public int ticksLeft;
    public Consumer<World> callback;

    public TickTask(int ticksLeft, Consumer<World> callback)
    {
        this.ticksLeft = ticksLeft;
        this.callback = callback;
    }
}
