/*
 * Bukkit plugin entry point that registers an EventClass listener when enabled and logs a status
 * line on enable and disable.
 */
package quavono.extrahard;

import org.bukkit.plugin.java.JavaPlugin;

public class ExtraHard extends  JavaPlugin {

    @Override
    public void onEnable() {

        try {
            getServer().getPluginManager().registerEvents(new EventClass(this), this);

        }catch(Exception ex) {
            getLogger().severe(ex.getMessage() + "\n");

            // Rethrowing after logging lets the failure escape onEnable, so the activation message
            // below is never logged.
            throw ex;
        }
        getLogger().info("Extrahard difficulty active");

    }

    @Override
    public void onDisable() {
        getLogger().info("Extrahard difficulty successfully off");

    }





}
