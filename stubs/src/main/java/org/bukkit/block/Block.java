// Stand-in for the Paper API: in a superflat world only a block's height matters.
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.World;

public record Block(World world, int y, Material type) {

    public Material getType() {
        return type;
    }

    public boolean isPassable() {
        return !type.isSolid();
    }

    /**
     * Ignores the face, unlike Paper.
     */
    public Block getRelative(BlockFace face) {
        return world.getBlockAt(0, y + 1, 0);
    }

    public Biome getBiome() {
        return world.biome();
    }
}
