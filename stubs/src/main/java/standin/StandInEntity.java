// The stand-in server's entities: a place in the world that a teleport changes.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;

public abstract class StandInEntity implements Entity {
    private Location location;

    protected StandInEntity(Location location) {
        this.location = location;
    }

    @Override
    public World getWorld() {
        return location.getWorld();
    }

    @Override
    public Location getLocation() {
        return location;
    }

    @Override
    public boolean teleport(Location to) {
        location = to;
        return true;
    }
}
