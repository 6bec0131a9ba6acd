/*
 * Drives the worldrtp plug-in through the stub server: building each Server loads and enables the
 * plug-in that plugin.yml names. Commands are then dispatched as the console or as a player on a
 * superflat world. Tests read back the messages sent, the player's final location and the log
 * records caught.
 */
package me.obnorix.worldRTP;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Biome;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class WorldRTPTest {

    /**
     * Shares the logger that JavaPlugin.init fetches by plug-in name, so the filter below sees the
     * plug-in's records.
     */
    private static final Logger LOGGER = Logger.getLogger("WorldRTP");

    private static Player playerOn(Biome biome, Material... layers) {
        // Stands the player at y = layers.length, just above the top layer: STONE, GRASS_BLOCK
        // gives y 2, over grass at y 1.
        return new Player("Steve", new Location(new World(biome, List.of(layers)), 200, layers.length, -300));
    }

    @Test
    public void logsWhenEnabledAndDisabled() throws Exception {
        List<String> log = new ArrayList<>();
        LOGGER.setFilter(record -> log.add(record.getMessage()));
        new Server().shutdown();
        assertEquals(List.of("RTP Plugin enabled.", "RTP Plugin disabled."), log);
    }

    @Test
    public void refusesTheConsoleAndCompletesNothing() throws Exception {
        Server server = new Server();
        CommandSender console = new CommandSender("console");
        assertTrue(server.dispatchCommand(console, "worldrtp"));
        assertEquals(List.of("Only players can use this command."), console.getMessages());
        Command command = server.getPluginCommand("worldrtp");
        assertEquals(List.of(), command.getExecutor().onTabComplete(playerOn(Biome.PLAINS), command, "worldrtp", new String[0]));
    }

    @Test
    public void teleportsOntoTheTopBlockWithinTheRadius() throws Exception {
        Player player = playerOn(Biome.PLAINS, Material.STONE, Material.GRASS_BLOCK);
        new Server().dispatchCommand(player, "worldrtp");
        Location location = player.getLocation();
        assertEquals(List.of("Teleported to a random safe location!"), player.getMessages());
        assertEquals(2, location.getBlockY());
        // Within 1000 blocks of the start (200, -300) on each axis.
        assertTrue(Math.abs(location.getBlockX() - 200) <= 1000 && Math.abs(location.getBlockZ() + 300) <= 1000);
    }

    @Test
    public void failsWhereNoSpotIsSafe() throws Exception {
        Server server = new Server();
        // Each world is expected to fail: a magma top, a water top, and sand under DEEP_OCEAN; x
        // must stay 200.
        for (Player player : List.of(playerOn(Biome.PLAINS, Material.MAGMA_BLOCK), playerOn(Biome.PLAINS, Material.WATER),
                playerOn(Biome.DEEP_OCEAN, Material.SAND))) {
            server.dispatchCommand(player, "worldrtp");
            assertEquals(List.of("Failed to find a safe teleport location. Try again."), player.getMessages());
            assertEquals(200, player.getLocation().getBlockX());
        }
    }
}
