// Stand-in for the Paper API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

    private final List<String> messages = new ArrayList<>();
    protected final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public List<String> getMessages() {
        return messages;
    }

    /**
     * Also records each message for getMessages and prints it with the sender's name.
     */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(name + ": " + message);
    }
}
