// The stand-in server's arrow: where a shot landed, the way it flew and who shot it.
package standin;

import org.bukkit.Location;
import org.bukkit.entity.Arrow;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class StandInArrow extends StandInEntity implements Arrow {
    private final Vector velocity;
    private final ProjectileSource shooter;

    public StandInArrow(Location location, Vector velocity, ProjectileSource shooter) {
        super(location);
        this.velocity = velocity;
        this.shooter = shooter;
    }

    @Override
    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    @Override
    public ProjectileSource getShooter() {
        return shooter;
    }
}
