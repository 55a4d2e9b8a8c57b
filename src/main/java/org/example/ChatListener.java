/*
 * Formats each chat message as a colored rank tag, then the player's name and the message, reading
 * the rank from the config under ranks.<name> and defaulting to Игрок.
 */
package org.example;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class ChatListener implements Listener {
    private Main plugin;
    public ChatListener(Main plugin) { this.plugin = plugin; }

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        String name = e.getPlayer().getName();
        String rank = plugin.getConfig().getString("ranks." + name, "Игрок");
        
        // Цвета ранков
        String color = "§f";
        // Only these three ranks get their own color; any other rank stays white.
        if (rank.equals("Владелец")) color = "§0"; // Владельцы
        else if (rank.equals("ГлавАдмин")) color = "§4";
        else if (rank.equals("Админ")) color = "§c";
        
        e.setFormat(color + "[" + rank + "] §f" + name + ": §7%2$s");
    }
}
