/*
 * Handles the ban command by comparing the rank weights of sender and target from ranks.<name> in
 * the config, then writing an expiry time in epoch milliseconds to bans.<name>, which the login
 * check reads.
 */
package org.example.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.example.Main;

public class BanCommand implements CommandExecutor {
    private Main plugin;
    public BanCommand(Main plugin) { this.plugin = plugin; }

    @Override
    public boolean onCommand(CommandSender s, Command c, String l, String[] args) {
        if (!(s instanceof Player)) return false;
        Player sender = (Player) s;
        if (l.equalsIgnoreCase("ban") && args.length >= 1) {
            String target = args[0];
            String senderRank = plugin.getConfig().getString("ranks." + sender.getName(), "Игрок");
            String targetRank = plugin.getConfig().getString("ranks." + target, "Игрок");

            // Equal weights are refused as well, so a sender can only ban strictly lower ranks.
            if (getRankWeight(senderRank) <= getRankWeight(targetRank)) {
                sender.sendMessage("§cВы не можете забанить игрока с рангом " + targetRank + "!");
                return true;
            }

            // Without a duration the expiry is pushed far past any real time, so the ban acts as
            // permanent.
            long time = (args.length > 1) ? parseTime(args[1]) : 9999999999999L;
            plugin.getConfig().set("bans." + target, System.currentTimeMillis() + time);
            plugin.saveConfig();
            sender.sendMessage("§aИгрок " + target + " забанен.");
        }
        return true;
    }

    private int getRankWeight(String rank) {
        switch(rank) {
            case "Владелец": return 5;
            case "ГлавАдмин": return 4;
            case "Админ": return 3;
            case "Модер": return 2;
            default: return 1;
        }
    }
    private long parseTime(String t) {
        // The last character is the unit and the rest is the count, so 10m gives n=10 and 600000
        // ms; a non-numeric count throws NumberFormatException.
        long n = Long.parseLong(t.substring(0, t.length() - 1));
        switch(t.charAt(t.length() - 1)) {
            case 's': return n * 1000;
            case 'm': return n * 60000;
            case 'h': return n * 3600000;
            case 'd': return n * 86400000;
            // An unknown unit gives 0.
            default: return 0;
        }
    }
}
