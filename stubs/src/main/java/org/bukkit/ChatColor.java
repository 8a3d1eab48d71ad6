// Stand-in for the Bukkit API: chat colours as chat codes
package org.bukkit;

public class ChatColor
{
	public static final String GOLD = "\u00a76";
	public static final String RED = "\u00a7c";
}
