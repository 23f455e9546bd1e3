// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

public interface Creeper extends LivingEntity {
    void setPowered(boolean value);
    boolean isPowered();
}
