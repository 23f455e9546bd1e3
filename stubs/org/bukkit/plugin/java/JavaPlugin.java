// Stand-in for the Bukkit API: see README.md.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final FileConfiguration config = new FileConfiguration();
    private Server server;
    private Logger logger;

    /** Called by the server that loads the plugin, before onEnable. */
    public final void init(Server server, String name) {
        this.server = server;
        this.logger = Logger.getLogger(name);
    }

    public Server getServer() {
        return server;
    }

    public Logger getLogger() {
        return logger;
    }

    /**
     * Always empty here; Bukkit's reads config.yml.
     */
    public FileConfiguration getConfig() {
        return config;
    }

    @Override
    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }
}
