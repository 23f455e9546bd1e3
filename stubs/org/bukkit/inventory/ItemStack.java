// Stand-in for the Bukkit API: see README.md.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;

public class ItemStack {
    private final Material type;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemStack(ItemStack stack) {
        this(stack.type);
        enchantments.putAll(stack.enchantments);
    }

    /**
     * Takes any enchantment and level; Bukkit's throws for unfit ones.
     */
    public void addEnchantment(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    @Override
    public String toString() {
        return type + (enchantments.isEmpty() ? "" : enchantments.toString());
    }
}
