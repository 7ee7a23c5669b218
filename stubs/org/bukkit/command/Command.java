// Stand-in for the Bukkit API: the command that a player typed.
package org.bukkit.command;

/**
 * Empty, unlike Bukkit's abstract Command with its name and usage.
 */
public class Command
{
}
