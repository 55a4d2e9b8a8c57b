/*
 * Loads the plugin through the stub server and drives it with run to check rank-coloured chat, IP
 * and name bans at login, the ban command, and Admin.canPunish.
 */
package org.example;

import static org.junit.Assert.*;

import java.io.File;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.example.commands.Admin;
import org.junit.*;

public class MainTest {
    private JavaPlugin p;
    /**
     * Runs before each test, so every test starts with a fresh plugin; only Ann is given a rank.
     */
    @Before public void load() throws Exception { p = JavaPlugin.load(new File("target")); p.getConfig().set("ranks.Ann", "Админ"); }

    @Test public void chat() throws Exception {
        assertEquals("§c[Админ] §fAnn: §7hi", p.run("Ann", "chat", "hi"));
        assertEquals("§f[Игрок] §fBob: §7hi", p.run("Bob", "chat", "hi"));
    }

    @Test public void login() throws Exception {
        p.getConfig().set("ip-bans.9.9.9.9", true);
        p.getConfig().set("bans.Bob", 1L);
        assertEquals("KICK_OTHER §4IP БАН", p.run("Cat", "login", "9.9.9.9"));
        assertEquals("ALLOWED ", p.run("Bob", "login", "1.1.1.1"));
        // A ban ending 1 ms after the epoch has long passed, so Bob is let in and his entry is
        // expected to be removed.
        assertEquals(0, p.getConfig().getLong("bans.Bob", 0));
    }

    @Test public void ban() throws Exception {
        p.run("Ann", "ban", "Bob", "2m");
        // 2m should mean 120000 ms from now, with 1000 ms allowed for elapsed time.
        assertEquals(System.currentTimeMillis() + 120000, p.getConfig().getLong("bans.Bob", 0), 1000);
        p.run("Bob", "ban", "Ann");
        assertEquals(0, p.getConfig().getLong("bans.Ann", 0));
        // run turns a false return from the executor into the usage string /ban.
        assertEquals("/ban", p.run("console", "ban", "Bob"));
    }

    @Test public void canPunish() {
        assertTrue(Admin.canPunish(new Player("a", true), new Player("b", false)));
        assertFalse(Admin.canPunish(new Player("a", true), new Player("b", true)));
        assertFalse(Admin.canPunish(new Player("a", false), new Player("b", true)));
    }
}
