/*
 * Ranks players by operator status alone, giving power 4 to ops and 0 to everyone else.
 */
package org.example.commands;

import org.bukkit.entity.Player;

public class Admin {
    public static int getRankPower(Player player) {
        if (player.isOp()) return 4;
        return 0;
    }

    public static boolean canPunish(Player initiator, Player target) {
        int initiatorPower = getRankPower(initiator);
        int targetPower = getRankPower(target);
        // Equal power is refused too, so one op cannot punish another and a non-op never can.
        if (initiatorPower <= targetPower) {
            initiator.sendMessage("§cАй-яй-яй, нельзя наказывать коллег!");
            return false;
        }
        return true;
    }
}
