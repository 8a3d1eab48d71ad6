package me.mivorio.wm;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

/**
 * Reads the welcome file fresh on every join, so edits apply without a restart.
 */
public class LoginListener implements Listener
{
	//Logger
	Logger log = Logger.getLogger("Minecraft");
	
	/**
	 * Path is relative to the server's working directory and must match checkFile's; an empty file
	 * sends nothing, a read failure sends a red error.
	 */
	@EventHandler
	public void PlayerJoin(PlayerJoinEvent event)
	{
			//New data file instance and set the file to be grabbed from in this case 'plugins/WelcomeMessagezz/WelcomeMessage.yml'
			File file = new File("plugins/WelcomeMessagezz/WelcomeMessage.yml");
			
			//The following is the way to read data from a file. Make a BufferedReader instance with a new FileReader of the desired file.
			try (BufferedReader in = new BufferedReader(new FileReader(file)))
			{
				//String to hold each line as it is being read.
				String line;
				
				/*
				 * Read the file line by line
				 * until the end of the file is reached
				 */
				while((line = in.readLine()) != null)
				{
					//Send the player this line in gold
					event.getPlayer().sendMessage(ChatColor.GOLD + line);
				}	
				//If there is an exception like a error reading the file of such
			} 
			catch (IOException e) 
			{
				//Display red error
				event.getPlayer().sendMessage(ChatColor.RED + "[WelcomeMessagezz] ERROR: Unable to read WelcomeMessage");
			}
				
			// Logged on every join, even when reading failed.
			log.info("[WelcomeMessagezz] Player joined the server, sending WelcomeMessage");
		}
	}
