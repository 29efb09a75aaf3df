/*
 * Formats chat text with colour codes and schedules player teleports on the tick timer.
 */
package pridavel.quetzal;

import pridavel.quetzal.tick.TickTimer;

import net.minecraft.core.entity.player.Player;

public class Utils
{
    /**
     * Each coloured helper ends with this code so the text that follows it reverts to it.
     */
    private static final String LINE = "§7";

    public static String msg(String text)
    {
        return LINE + text;
    }

    public static String highlight(String text)
    {
        return "§e" + text + LINE;
    }

    public static String success(String text)
    {
        return "§a" + text + LINE;
    }

    public static String error(String text)
    {
        return "§c" + text + LINE;
    }

    /**
     * The target's position and rotation are read when the task runs, one tick later, not when it
     * is scheduled.
     */
    public static void TeleportPlayer(Player player, Player target, TickTimer tickTimer)
    {
        tickTimer.addTickTask(1, world -> player.moveTo(target.x, target.y, target.z, target.yRot, target.xRot));
    }
}
