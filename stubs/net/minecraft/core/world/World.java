// Stand-in for Better Than Adventure's World: only what the mod calls; the game supplies the real one.
package net.minecraft.core.world;

public class World
{
    /**
     * Does nothing here, whereas the game's World.tick advances the world.
     */
    public void tick()
    {
    }
}
