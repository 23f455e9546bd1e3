// Stand-in for the Bukkit API: see README.md.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;

public interface World {
    Entity spawnEntity(Location location, EntityType type);
    List<Player> getPlayers();
    List<Entity> getEntities();
}
