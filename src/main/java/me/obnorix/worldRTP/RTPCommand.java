/*
 * Teleports the player who runs the command to a random surface spot within about 1000 blocks on
 * each horizontal axis, in the same world. onCommand tries up to ten random columns, loading each
 * chunk and taking its surface height. It asks isLocationSafe to check the ground, the two blocks
 * the player will occupy and the biome. The first column that passes gets an asynchronous
 * teleport; otherwise the player is told to retry.
 */
package me.obnorix.worldRTP;

import java.util.List;
import java.util.Random;
import java.util.Set;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabExecutor;
import org.bukkit.entity.Player;
import org.jetbrains.annotations.NotNull;

public class RTPCommand implements TabExecutor {

    // Define dangerous materials to avoid
    private static final Set<Material> UNSAFE_MATERIALS = Set.of(
            Material.LAVA,
            Material.MAGMA_BLOCK,
            Material.CAMPFIRE,
            Material.SOUL_CAMPFIRE,
            Material.CACTUS,
            Material.POWDER_SNOW,
            Material.POINTED_DRIPSTONE,
            Material.SWEET_BERRY_BUSH,
            Material.WITHER_ROSE,
            Material.FIRE
    );

    // Define dangerous biomes
    private static final Set<String> UNSAFE_BIOMES = Set.of(
            "OCEAN",
            "DEEP_OCEAN",
            "COLD_OCEAN",
            "FROZEN_OCEAN",
            "DEEP_COLD_OCEAN",
            "DEEP_FROZEN_OCEAN",
            "LUKEWARM_OCEAN",
            "DEEP_LUKEWARM_OCEAN",
            "WARM_OCEAN"
    );

    @Override
    public boolean onCommand(@NotNull CommandSender sender, @NotNull Command command, @NotNull String label, String[] args) {
        // Only players have a location to search around. Every branch returns true, so the server
        // never prints the command's usage text.
        if (sender instanceof Player) {
            Player player = (Player) sender;
            World world = player.getWorld();
            Random random = new Random();
            int MAX_ATTEMPTS = 10;

            for (int i = 0; i < MAX_ATTEMPTS; i++) {
                int RADIUS = 1000;
                // nextInt(2000) yields 0 to 1999, so the offset runs from -1000 to 999. For
                // example, a draw of 1500 with the player at x=200 gives x=700.
                int x = random.nextInt(RADIUS * 2) - RADIUS + player.getLocation().getBlockX();
                int z = random.nextInt(RADIUS * 2) - RADIUS + player.getLocation().getBlockZ();

                // Ensure the chunk is loaded
                Chunk chunk = world.getChunkAt(x >> 4, z >> 4);
                if (!chunk.isLoaded()) {
                    chunk.load();
                }

                // One above the highest block puts the feet on the surface. The +0.5 on x and z
                // centres the player in the block.
                int y = world.getHighestBlockYAt(x, z) + 1;
                Location targetLocation = new Location(world, x + 0.5, y, z + 0.5);
                Block blockBelow = world.getBlockAt(x, y - 1, z);

                boolean isSafe = isLocationSafe(blockBelow, targetLocation, world);

                if (isSafe) {
                    // The teleport finishes after onCommand has returned, so the result is
                    // reported from the callback.
                    player.teleportAsync(targetLocation).thenAccept(success -> {
                        if (success) {
                            player.sendMessage("Teleported to a random safe location!");
                        } else {
                            player.sendMessage("Teleport failed unexpectedly. Please try again.");
                        }
                    });
                    return true;
                }
            }

            player.sendMessage("Failed to find a safe teleport location. Try again.");
            return true;
        } else {
            sender.sendMessage("Only players can use this command.");
            return true;
        }
    }

    private boolean isLocationSafe(Block blockBelow, Location targetLocation, World world) {
        // Ensure the block below is solid and not dangerous
        if (!blockBelow.getType().isSolid() || UNSAFE_MATERIALS.contains(blockBelow.getType())) {
            return false;
        }

        // Check the feet and head space for air or passable blocks
        Block feetBlock = targetLocation.getBlock();
        Block headBlock = world.getBlockAt(targetLocation.getBlockX(), targetLocation.getBlockY() + 1, targetLocation.getBlockZ());

        // Air or passable blocks such as grass are allowed here, but solid blocks are not.
        if (!(feetBlock.getType().isAir() || feetBlock.isPassable()) || !(headBlock.getType().isAir() || headBlock.isPassable())) {
            return false; // Spawning inside a solid block
        }

        // Check above the player for hazards
        Block aboveBlock = feetBlock.getRelative(BlockFace.UP);
        if (UNSAFE_MATERIALS.contains(aboveBlock.getType())) {
            return false;
        }

        // Check if the biome is safe
        String biomeName = targetLocation.getBlock().getBiome().toString();
        if (UNSAFE_BIOMES.contains(biomeName)) {
            return false;
        }

        return true;
    }

    @NotNull
    @Override
    public List<String> onTabComplete(@NotNull CommandSender sender, @NotNull Command command, @NotNull String alias, String[] args) {
        // The command takes no arguments, so it offers no suggestions.
        return List.of();
    }
}
