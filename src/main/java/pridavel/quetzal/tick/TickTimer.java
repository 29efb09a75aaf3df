/*
 * Keeps delayed callbacks and fires each one once its countdown reaches zero, then discards it.
 */
package pridavel.quetzal.tick;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.world.World;

public class TickTimer
{
    private final List<TickTask> tickTasks = new ArrayList<>();

    public void addTickTask(int delayTicks, Consumer<World> callback) 
    {
        tickTasks.add(new TickTask(delayTicks, callback));
    }

    public void tick(World world)
    {
        // Iterating over a copy lets callbacks schedule new tasks without concurrent modification;
        // those new tasks start counting on the next tick.
        Iterator<TickTask> iterator = new ArrayList<>(tickTasks).iterator();

        while (iterator.hasNext()) 
        {
            TickTask task = iterator.next();

            task.ticksLeft--;

            // A delay of 3 fires on the third tick; 0, 1 or a negative delay all fire on the first
            // tick.
            if (task.ticksLeft <= 0) 
            {
                task.callback.accept(world);
                tickTasks.remove(task);
            }
        }
    }
}
