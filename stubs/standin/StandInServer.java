// Stand-in for a Minecraft server (Spigot or Paper), which can't be had here: it loads the plugin
// through plugin.yml, keeps the @EventHandler methods of its listeners and calls them with each event.
package standin;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.function.Consumer;
import org.bukkit.Server;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {
    private final List<Consumer<Event>> handlers = new ArrayList<>();
    private final StandInWorld world = new StandInWorld(this);
    private Plugin plugin;

    /** Loads the plugin as a server does: creates the main class that plugin.yml names, then enables it. */
    public void loadPlugin() throws Exception {
        Properties description = new Properties();
        try (InputStream in = StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        JavaPlugin loaded = (JavaPlugin) Class.forName(description.getProperty("main"))
                .getDeclaredConstructor().newInstance();
        loaded.init(this, description.getProperty("name"));
        plugin = loaded;
        plugin.onEnable();
    }

    public void disablePlugin() {
        plugin.onDisable();
    }

    public StandInWorld getWorld() {
        return world;
    }

    @Override
    public PluginManager getPluginManager() {
        return this;
    }

    @Override
    public void registerEvents(Listener listener, Plugin owner) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class)) {
                // Runs in registration order, unlike Bukkit, which orders handlers by priority,
                // honours ignoreCancelled and needs the owner enabled.
                handlers.add(event -> {
                    if (method.getParameterTypes()[0].isInstance(event)) {
                        try {
                            method.invoke(listener, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void callEvent(Event event) {
        for (Consumer<Event> handler : handlers) {
            handler.accept(event);
        }
    }
}
