// Stand-in for the Paper API.
package org.bukkit.entity;

import java.util.concurrent.CompletableFuture;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    public World getWorld() {
        return location.world();
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Moves at once and always succeeds; Paper completes later and may report false.
     */
    public CompletableFuture<Boolean> teleportAsync(Location location) {
        this.location = location;
        System.out.println(name + " landed at " + location);
        return CompletableFuture.completedFuture(true);
    }
}
