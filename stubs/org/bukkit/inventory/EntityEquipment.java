// Stand-in for the Bukkit API: see README.md.
package org.bukkit.inventory;

/**
 * Only slot getters and setters; Bukkit's also has drop chances.
 */
public interface EntityEquipment {
    void setHelmet(ItemStack item);
    void setChestplate(ItemStack item);
    void setLeggings(ItemStack item);
    void setBoots(ItemStack item);
    void setItemInMainHand(ItemStack item);
    void setItemInOffHand(ItemStack item);
    ItemStack getHelmet();
    ItemStack getChestplate();
    ItemStack getLeggings();
    ItemStack getBoots();
    ItemStack getItemInMainHand();
    ItemStack getItemInOffHand();
}
