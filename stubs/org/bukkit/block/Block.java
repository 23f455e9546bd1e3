// Stand-in for the Bukkit API: see README.md.
package org.bukkit.block;

import org.bukkit.Material;

public interface Block {
    Material getType();
}
