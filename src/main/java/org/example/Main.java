/*
 * Registers the chat and login listeners and gives the ban command to BanCommand on enable; ban
 * must be declared in plugin.yml.
 */
package org.example;

import org.bukkit.plugin.java.JavaPlugin;
import org.example.commands.BanCommand;

public class Main extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new ChatListener(this), this);
        getServer().getPluginManager().registerEvents(new LoginListener(this), this);
        getCommand("ban").setExecutor(new BanCommand(this));
    }
}
