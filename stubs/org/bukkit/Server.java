// Stand-in for a Minecraft server: loads the plugin from plugin.yml, then runs what players type on standard input.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    private final Map<String, Player> players = new LinkedHashMap<>();

    public Player getPlayer(String name)
    {
        Player exact = players.get(name.toLowerCase());
        if (exact != null)
        {
            return exact;
        }
        for (Player player : players.values())
        {
            // The first prefix match in join order is returned here, whereas CraftBukkit picks the
            // prefix match whose name length is closest to the given name.
            if (player.getName().toLowerCase().startsWith(name.toLowerCase()))
            {
                return player;
            }
        }
        return null;
    }

    public static void main(String[] args) throws Exception
    {
        Server server = new Server();
        for (String arg : args)
        {
            String[] parts = arg.split("=");
            List<String> permissions = parts.length > 1 ? Arrays.asList(parts[1].split(",")) : List.of();
            server.players.put(parts[0].toLowerCase(), new Player(parts[0], permissions));
        }
        String main = new PluginDescriptionFile().getMain();
        JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
        Bukkit.server = server;
        plugin.onEnable();
        Scanner input = new Scanner(System.in);
        while (input.hasNextLine())
        {
            String[] words = input.nextLine().trim().split(" +");
            Player player = server.players.get(words[0].toLowerCase());
            String label = words.length > 1 ? words[1].replaceFirst("^/", "").toLowerCase() : "";
            String usage = plugin.getDescription().getUsage(label);
            if (player == null)
            {
                System.out.println("No player is online as " + words[0]);
            }
            else if (usage == null)
            {
                player.sendMessage("Unknown command.");
            }
            else if (!plugin.onCommand(player, new Command(), label, Arrays.copyOfRange(words, 2, words.length)))
            {
                player.sendMessage(usage.replace("<command>", label));
            }
        }
        plugin.onDisable();
    }
}
