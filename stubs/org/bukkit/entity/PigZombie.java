// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

public interface PigZombie extends Zombie {
    void setAngry(boolean angry);
    boolean isAngry();
    void setTarget(LivingEntity target);
    LivingEntity getTarget();
}
