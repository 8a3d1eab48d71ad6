// Stand-in for the Bukkit API: a class of @EventHandler methods
package org.bukkit.event;

public interface Listener
{
}
