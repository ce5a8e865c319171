// Stand-in for org.bukkit.util.BlockIterator (Bukkit 1.8.8 API): the blocks a ray passes through, in order,
// from the start's block until the ray has gone maxDistance blocks.
package org.bukkit.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

import org.bukkit.World;
import org.bukkit.block.Block;

public class BlockIterator implements Iterator<Block> {
    private final World world;
    private final int maxDistance;
    private final int[] block = new int[3];
    private final int[] step = new int[3];
    /** Along each axis, the distance at which the ray crosses into the next block, and between two crossings. */
    private final double[] next = new double[3];
    private final double[] delta = new double[3];
    /** The distance at which the ray enters the block that next() returns. */
    private double entered;

    public BlockIterator(World world, Vector start, Vector direction, double yOffset, int maxDistance) {
        this.world = world;
        this.maxDistance = maxDistance;
        double[] position = {start.getX(), start.getY() + yOffset, start.getZ()};
        double[] along = {direction.getX(), direction.getY(), direction.getZ()};
        for (int axis = 0; axis < 3; axis++) {
            block[axis] = (int) Math.floor(position[axis]);
            step[axis] = along[axis] > 0 ? 1 : along[axis] < 0 ? -1 : 0;
            delta[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : Math.abs(1 / along[axis]);
            double toEdge = step[axis] > 0 ? block[axis] + 1 - position[axis] : position[axis] - block[axis];
            next[axis] = step[axis] == 0 ? Double.POSITIVE_INFINITY : toEdge * delta[axis];
        }
    }

    @Override
    public boolean hasNext() {
        return entered <= maxDistance;
    }

    @Override
    public Block next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Block current = world.getBlockAt(block[0], block[1], block[2]);
        int axis = next[0] <= next[1] ? (next[0] <= next[2] ? 0 : 2) : (next[1] <= next[2] ? 1 : 2);
        entered = next[axis];
        block[axis] += step[axis];
        next[axis] += delta[axis];
        return current;
    }
}
