// Stand-in for the Bukkit API and a Minecraft server.
package org.bukkit.plugin.java;

import java.io.*;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.player.*;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    /**
     * Dotted paths are whole keys in one flat map, unlike Bukkit, which nests a section at each
     * dot; loaded YAML stays nested.
     */
    public static class Config extends HashMap<String, Object> {
        /**
         * A missing key with a null default gives "null", where Bukkit gives null.
         */
        public String getString(String path, String def) { return String.valueOf(getOrDefault(path, def)); }
        public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
        public long getLong(String path, long def) { return get(path) instanceof Number n ? n.longValue() : def; }
        public void set(String path, Object value) { if (value == null) remove(path); else put(path, value); }
    }

    private final Config config = new Config();
    private final List<Listener> listeners = new ArrayList<>();
    private final Map<String, Command> commands = new HashMap<>();

    public void onEnable() {}
    public Config getConfig() { return config; }
    /**
     * Writes nothing, unlike Bukkit, which saves config.yml.
     */
    public void saveConfig() {}
    /**
     * Returns this plugin, where Bukkit returns the Server.
     */
    public JavaPlugin getServer() { return this; }
    public JavaPlugin getPluginManager() { return this; }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public Command getCommand(String name) { return commands.get(name); }

    public static JavaPlugin load(File folder) throws Exception {
        Map<String, Object> yml = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
        for (Object name : ((Map<?, ?>) yml.get("commands")).keySet()) plugin.commands.put((String) name, new Command());
        File file = new File(folder, yml.get("name") + "/config.yml");
        if (file.exists()) plugin.config.putAll(new Yaml().<Map<String, Object>>load(new FileInputStream(file)));
        plugin.onEnable();
        return plugin;
    }

    private <E> E call(E event) throws Exception {
        for (Listener l : listeners) for (Method m : l.getClass().getMethods())
            if (m.getParameterCount() == 1 && m.getParameterTypes()[0] == event.getClass()) m.invoke(l, event);
        return event;
    }

    public String run(String... words) throws Exception {
        Player player = new Player(words[0], false);
        String[] rest = Arrays.copyOfRange(words, 2, words.length);
        if (words[1].equals("login")) return call(new PlayerLoginEvent(player, InetAddress.getByName(words[2]))).toString();
        if (words[1].equals("chat")) return String.format(call(new AsyncPlayerChatEvent(player)).getFormat(), words[0], String.join(" ", rest));
        Command command = commands.get(words[1]);
        CommandSender sender = words[0].equals("console") ? System.out::println : player;
        return command.getExecutor().onCommand(sender, command, words[1], rest) ? "" : "/" + words[1];
    }

    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = load(new File("plugins"));
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); )
            try { System.out.println(plugin.run(in.nextLine().trim().split("\\s+"))); } catch (Exception e) { System.out.println(e); }
    }
}
