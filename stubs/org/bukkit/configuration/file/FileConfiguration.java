// Stand-in for the Bukkit API: see README.md.
// The plugin only keeps its configuration; it reads no key of it.
package org.bukkit.configuration.file;

public class FileConfiguration {
}
