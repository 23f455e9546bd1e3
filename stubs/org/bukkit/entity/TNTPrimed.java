// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

public interface TNTPrimed extends Entity {
    void setFuseTicks(int fuseTicks);
    int getFuseTicks();
}
