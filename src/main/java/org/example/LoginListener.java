/*
 * Checks each login against two config sections, ip-bans.<address> as a boolean flag and
 * bans.<name> as an expiry time in epoch milliseconds, and refuses the login when either applies.
 */
package org.example;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class LoginListener implements Listener {
    private Main p;
    public LoginListener(Main p) { this.p = p; }
    @EventHandler
    public void onLogin(PlayerLoginEvent e) {
        String ip = e.getAddress().getHostAddress();
        if (p.getConfig().getBoolean("ip-bans." + ip)) {
            e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§4IP БАН");
        }
        long exp = p.getConfig().getLong("bans." + e.getPlayer().getName(), 0);
        // A stored 0 means no ban; an expiry already in the past is deleted and the config saved.
        if (exp > System.currentTimeMillis()) e.disallow(PlayerLoginEvent.Result.KICK_OTHER, "§cБан до конца!");
        else if (exp != 0) { p.getConfig().set("bans." + e.getPlayer().getName(), null); p.saveConfig(); }
    }
}
