// Stand-in for the Bukkit API: see README.md.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.event.Event;

/**
 * No damage amount and no cancelling, unlike Bukkit's event.
 */
public class EntityDamageEvent extends Event {
    private final Entity entity;
    private final DamageCause cause;

    public EntityDamageEvent(Entity entity, DamageCause cause) {
        this.entity = entity;
        this.cause = cause;
    }

    public Entity getEntity() {
        return entity;
    }

    public EntityType getEntityType() {
        return entity.getType();
    }

    public DamageCause getCause() {
        return cause;
    }

    public enum DamageCause {
        DROWNING, FALL, LAVA
    }
}
