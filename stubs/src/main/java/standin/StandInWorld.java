// The stand-in server's one world: flat, stone (id 1) up to y 63 and air (id 0) above.
package standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;

public class StandInWorld implements World {

    @Override
    public Block getBlockAt(final int x, final int y, final int z) {
        final World world = this;
        return new Block() {
            @Override
            public int getTypeId() {
                return y <= 63 ? 1 : 0;
            }

            @Override
            public Location getLocation() {
                return new Location(world, x, y, z, 0, 0);
            }
        };
    }
}
