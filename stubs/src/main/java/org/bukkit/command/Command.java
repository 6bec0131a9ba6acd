// Stand-in for the Paper API.
package org.bukkit.command;

public class Command {

    private TabExecutor executor;

    /**
     * Null until set, unlike Bukkit's PluginCommand, which defaults to its plugin.
     */
    public TabExecutor getExecutor() {
        return executor;
    }

    public void setExecutor(TabExecutor executor) {
        this.executor = executor;
    }
}
