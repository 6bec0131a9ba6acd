// Stand-in for the Paper server: loads the plug-in that plugin.yml names.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Biome;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

    private final Map<String, Command> commands = new HashMap<>();
    private final JavaPlugin plugin;

    /**
     * Unlike Paper, building a Server also loads and enables the plug-in at once, so each test
     * gets a freshly enabled instance.
     */
    public Server() throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, (String) description.get("name"));
        plugin.onEnable();
    }

    public Command getPluginCommand(String name) {
        return commands.get(name);
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commands.get(words[0]);
        return command != null && command.getExecutor().onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public void shutdown() {
        plugin.onDisable();
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        World world = new World(Biome.valueOf(args[0]), Arrays.stream(args).skip(1).map(Material::valueOf).toList());
        Location spawn = new Location(world, 0, world.getHighestBlockYAt(0, 0) + 1, 0);
        Map<String, CommandSender> senders = new HashMap<>(Map.of("console", new CommandSender("console")));
        Server server = new Server();
        Scanner input = new Scanner(System.in);
        while (input.hasNext()) {
            server.dispatchCommand(senders.computeIfAbsent(input.next(), name -> new Player(name, spawn)), input.nextLine().trim());
        }
        server.shutdown();
    }
}
