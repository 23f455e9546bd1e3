// Stand-in for the Bukkit API: see README.md.
package org.bukkit.entity;

import java.util.Collection;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;

/**
 * Declares only these five methods; Bukkit's has many more.
 */
public interface LivingEntity extends Entity {
    boolean addPotionEffect(PotionEffect effect);
    Collection<PotionEffect> getActivePotionEffects();
    EntityEquipment getEquipment();
    void damage(double amount);
    double getHealth();
}
