// Stand-in for the Paper API.
package org.bukkit;

public class Chunk {

    /**
     * Always loaded here, unlike Paper.
     */
    public boolean isLoaded() {
        return true;
    }

    public void load() {
    }
}
