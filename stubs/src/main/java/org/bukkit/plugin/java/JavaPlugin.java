// Stand-in for the Bukkit API: the base of a plugin's main class
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin
{
	private static final Server server = new Server();

	public abstract void onEnable();

	public abstract void onDisable();

	public Server getServer()
	{
		return server;
	}
}
