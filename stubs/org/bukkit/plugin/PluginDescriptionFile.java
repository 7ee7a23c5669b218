// Stand-in for the Bukkit API: the plugin.yml on the classpath, read with SnakeYAML.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile
{
    private final Map<String, Object> yaml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));

    public String getName()
    {
        return (String) yaml.get("name");
    }

    public String getVersion()
    {
        return (String) yaml.get("version");
    }

    public String getMain()
    {
        return (String) yaml.get("main");
    }

    /**
     * Bukkit's PluginDescriptionFile has no getUsage; here, an unknown command gives null.
     */
    @SuppressWarnings("unchecked")
    public String getUsage(String command)
    {
        Map<String, Map<String, String>> commands = (Map<String, Map<String, String>>) yaml.get("commands");
        return commands.containsKey(command) ? commands.get(command).get("usage") : null;
    }
}
