/*
 * Registers the random-teleport executor for the worldrtp command and logs enable and disable.
 */
package me.obnorix.worldRTP;

import java.util.Objects;

import org.bukkit.plugin.java.JavaPlugin;

public class WorldRTP extends JavaPlugin {

    @Override
    public void onEnable() {
        // Throws if worldrtp is undeclared, failing the enable.
        Objects.requireNonNull(getServer().getPluginCommand("worldrtp")).setExecutor(new RTPCommand());
        getLogger().info("RTP Plugin enabled.");
    }

    @Override
    public void onDisable() {
        getLogger().info("RTP Plugin disabled.");
    }
}
