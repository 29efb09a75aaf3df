// Stand-in for Better Than Adventure's Player: only what the mod calls; the game supplies the real one.
package net.minecraft.core.entity.player;

public class Player
{
    public String username;
    public double x;
    public double y;
    public double z;
    public float yRot;
    public float xRot;

    public Player(String username)
    {
        this.username = username;
    }

    public void sendMessage(String message)
    {
        System.out.println("[" + username + "] " + message);
    }

    public void moveTo(double x, double y, double z, float yRot, float xRot)
    {
        this.x = x;
        this.y = y;
        this.z = z;
        this.yRot = yRot;
        this.xRot = xRot;
    }
}
