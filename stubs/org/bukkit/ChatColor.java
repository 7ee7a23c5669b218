// Stand-in for the Bukkit API: the colours that Main uses, each printing as § and its code.
package org.bukkit;

public enum ChatColor
{
    DARK_GREEN('2'), DARK_PURPLE('5'), GOLD('6'), BLUE('9'), RED('c'), LIGHT_PURPLE('d'), YELLOW('e'), WHITE('f');

    private final char code;

    ChatColor(char code)
    {
        this.code = code;
    }

    @Override
    public String toString()
    {
        return "\u00A7" + code;
    }
}
