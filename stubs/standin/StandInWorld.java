// Stand-in for a Minecraft server's world: it holds the entities, and calls EntitySpawnEvent for
// each one it spawns, as a server does. It rebuilds no game: no AI, no explosions, no drops.
package standin;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.plugin.PluginManager;

public class StandInWorld implements World {
    private final List<Entity> entities = new ArrayList<>();
    private final PluginManager events;

    StandInWorld(PluginManager events) {
        this.events = events;
    }

    /** A player joins the world; players are not spawned, so no spawn event is called. */
    public Player addPlayer(Location location) {
        return (Player) add(location, EntityType.PLAYER);
    }

    @Override
    public Entity spawnEntity(Location location, EntityType type) {
        // Kept even if the event is cancelled, unlike Bukkit, where cancelling stops the spawn.
        Entity entity = add(location, type);
        events.callEvent(new EntitySpawnEvent(entity));
        return entity;
    }

    private Entity add(Location location, EntityType type) {
        Entity entity = EntityHandler.create(type, this, location);
        entities.add(entity);
        return entity;
    }

    @Override
    public List<Player> getPlayers() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player) {
                players.add((Player) entity);
            }
        }
        return players;
    }

    @Override
    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }
}
