// Stand-in for the Paper API.
package org.bukkit;

import java.util.List;

import org.bukkit.block.Biome;
import org.bukkit.block.Block;

public record World(Biome biome, List<Material> layers) {

    public Chunk getChunkAt(int x, int z) {
        return new Chunk();
    }

    /**
     * Ignores x and z, unlike Bukkit, which reads that column.
     */
    public int getHighestBlockYAt(int x, int z) {
        return layers.size() - 1;
    }

    public Block getBlockAt(int x, int y, int z) {
        return new Block(this, y, y >= 0 && y < layers.size() ? layers.get(y) : Material.AIR);
    }
}
