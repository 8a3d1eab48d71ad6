// Stand-in for a Bukkit server and its plugin manager; players join from the console
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
	private final List<Listener> listeners = new ArrayList<>();

	public Server getPluginManager()
	{
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	// Runs each @EventHandler method whose parameter takes this event
	public void callEvent(PlayerJoinEvent event) throws ReflectiveOperationException
	{
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
					method.invoke(listener, event);
	}

	// Takes the plugin jar; reads "join NAME" and "stop"
	public static void main(String[] args) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() });
		// plugin.yml's "key: value" lines read as properties
		Properties yml = new Properties();
		yml.load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(yml.getProperty("main")).getConstructor().newInstance();
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		String line;
		while (in.hasNextLine() && !(line = in.nextLine()).equals("stop"))
		{
			String name = line.substring(line.indexOf(' ') + 1);
			if (line.startsWith("join "))
				plugin.getServer().callEvent(new PlayerJoinEvent(message -> System.out.println("[to " + name + "] " + message)));
		}
		plugin.onDisable();
	}
}
