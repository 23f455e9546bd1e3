// Stand-in for the Bukkit API: see README.md.
package org.bukkit.enchantments;

/**
 * Only nine constants, each just a name; Bukkit's also carry a key and maximum level.
 */
public class Enchantment {
    public static final Enchantment ARROW_DAMAGE = new Enchantment("ARROW_DAMAGE");
    public static final Enchantment ARROW_KNOCKBACK = new Enchantment("ARROW_KNOCKBACK");
    public static final Enchantment DAMAGE_ALL = new Enchantment("DAMAGE_ALL");
    public static final Enchantment DEPTH_STRIDER = new Enchantment("DEPTH_STRIDER");
    public static final Enchantment MULTISHOT = new Enchantment("MULTISHOT");
    public static final Enchantment PROTECTION_ENVIRONMENTAL = new Enchantment("PROTECTION_ENVIRONMENTAL");
    public static final Enchantment QUICK_CHARGE = new Enchantment("QUICK_CHARGE");
    public static final Enchantment SOUL_SPEED = new Enchantment("SOUL_SPEED");
    public static final Enchantment THORNS = new Enchantment("THORNS");

    private final String name;

    private Enchantment(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
