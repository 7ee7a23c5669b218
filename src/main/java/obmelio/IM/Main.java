/*
 * Bukkit plugin entry class that logs enabling and disabling with the plugin's name and version,
 * and handles chat commands in onCommand. The info command prints credits when it gets no
 * arguments. Hug, kiss, slap and tickle each need their own permission node, look up the first
 * argument as an online player, and message both the sender and that player. Nothing is kept
 * between calls, so each command is handled on its own.
 */
package obmelio.IM;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{
    public static Main plugin;
    /**
     * The shared server logger is used, so the enable and disable lines appear in the server
     * console with other server output.
     */
    public final Logger logger = Logger.getLogger("Minecraft");
    
    @Override
    public void onEnable()
    {
        // Name and version come from the plugin's description metadata, so the log line follows
        // whatever the plugin descriptor declares.
        PluginDescriptionFile pdfile = this.getDescription();
        this.logger.info("[" + pdfile.getName() + "] v" + pdfile.getVersion() + " by Thornwick has been enabled!");
    }
 
    @Override
    public void onDisable()
    {
        PluginDescriptionFile pdfile = this.getDescription();
        this.logger.info("[" + pdfile.getName() + "] v" + pdfile.getVersion() + " by Thornwick has been disabled!");
    }
    
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args)
    {
        // The typed label is compared, not cmd.getName(), so a registered alias that differs from
        // these literals matches no branch and reaches the final return false.
        if (commandLabel.equalsIgnoreCase("interactiveminers")) 
        {
            // With no arguments the credits message is sent and true stops Bukkit from printing
            // its usage text.
            if (args.length == 0) 
            {
                sender.sendMessage(ChatColor.DARK_PURPLE + "" + ChatColor.GOLD + 
                        "InteractiveMiners" + ChatColor.WHITE + " version 1.0 - Plugin created by " + 
                        ChatColor.RED + "Thornwick" + ChatColor.WHITE + "for " + ChatColor.GOLD + "Ambervale");
                return true;
            } 
            else if (args.length > 0) 
            {
                // There is no return here, so control leaves the chain, fails the tickle label
                // test and returns false, and Bukkit adds its usage text after this message.
                sender.sendMessage(ChatColor.RED + "Incorrect usage! " + ChatColor.WHITE + "Usage: " + 
                        ChatColor.BLUE + "/interactiveminers" + ChatColor.WHITE + "!");
            }
            
        } 
        else if (sender.hasPermission("im.hug") && commandLabel.equalsIgnoreCase("hug")) 
        {
            // The permission is tested before the label, so a sender without im.hug skips this
            // branch, matches no later label and gets the usage text from return false.
            if (args.length == 0 || args[0] == null) 
            {
                sender.sendMessage(ChatColor.RED + "Please enter a player name!");
                return true;
            }
            // The lookup searches only online players and gives null when none matches, which the
            // next check turns into an error message.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) 
            {
                sender.sendMessage(ChatColor.RED + "That player is offline or does not exist ");
                return true;
            }
            // For "/hug name" the sender gets the confirmation and the target sees the sender's
            // name, which for the console is its own sender name.
            sender.sendMessage(ChatColor.DARK_GREEN + "Successfully hugged player!");
            target.sendMessage(ChatColor.DARK_GREEN + "You were hugged by " +
                    ChatColor.WHITE + sender.getName());     
            return true;
        } 
        else if (sender.hasPermission("im.kiss") && commandLabel.equalsIgnoreCase("kiss")) 
        {
            if (args.length == 0 || args[0] == null) 
            {
                sender.sendMessage(ChatColor.RED + "Please enter a player name!");
                return true;
            }
            // Kiss repeats the hug flow under im.kiss with its own colour and wording.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) 
            {
                sender.sendMessage(ChatColor.RED + "That player is offline or doesn not exist ");
                return true;
            }
            sender.sendMessage(ChatColor.LIGHT_PURPLE + "Successfully kissed player!");
            target.sendMessage(ChatColor.LIGHT_PURPLE + "You were kissed by " +
                    ChatColor.WHITE + sender.getName());
            return true;
        } 
        else if (sender.hasPermission("im.slap") && commandLabel.equalsIgnoreCase("slap")) 
        {
            if (args.length == 0 || args[0] == null) 
            {
                sender.sendMessage(ChatColor.RED + "Please enter a player name!");
                return true;
            }
            // Slap repeats the same lookup and two messages under im.slap.
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) 
            {
                sender.sendMessage(ChatColor.RED + "That player is offline or doesn not exist ");
                return true;
            }
            sender.sendMessage(ChatColor.RED + "Successfully slapped player!");
            target.sendMessage(ChatColor.RED + "You were slapped by " +
                    ChatColor.WHITE + sender.getName());
            return true;
        }
        // This is a plain if, not else-if, but every earlier branch either returns or has a
        // different label, so only a tickle command can enter here.
        if (sender.hasPermission("im.tickle") && commandLabel.equalsIgnoreCase("tickle")) 
        {
            if (args.length == 0 || args[0] == null) 
            {
                sender.sendMessage(ChatColor.RED + "Please enter a player name!");
                return true;
            }
            Player target = Bukkit.getServer().getPlayer(args[0]);
            if (target == null) 
            {
                sender.sendMessage(ChatColor.RED + "That player is offline or doesn not exist ");
                return true;
            }
            sender.sendMessage(ChatColor.YELLOW + "Successfully tickled player!");
            target.sendMessage(ChatColor.YELLOW + "You were tickled by " + 
                    ChatColor.WHITE + sender.getName());
            // Returning true after any handled case keeps Bukkit from also sending the usage text.
            return true;
        }
        // Only info with an argument and a sender without the permission end here. Bukkit treats
        // false as failed usage and sends the usage text from plugin.yml.
        return false;
    }
}
