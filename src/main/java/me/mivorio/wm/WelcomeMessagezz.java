package me.mivorio.wm;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.plugin.java.JavaPlugin;

public class WelcomeMessagezz extends JavaPlugin
{
	//Logger to output info and errors to the log.
	Logger log = Logger.getLogger("Minecraft");
	
	@Override
	public void onDisable() 
	{	
		//This plug-in overrides the onDisable method in the JavaPlugin class and outputs that the plug-in was disabled.
		log.info("[WelcomeMessagezz] has been disabled");
	}
	@Override
	public void onEnable() 
	{
		//This plug-in overrides the onEnable method in the JavaPlugin class and outputs that the plug-in was enabled and also does other odd jobs.
		log.info("[WelcomeMessagezz] has been enabled");
		getServer().getPluginManager().registerEvents(new LoginListener(), this);
		checkFile();
	}
	/**
	 * Creates an empty welcome file, and its folder, when none exists, so joins don't hit the read
	 * error; always returns true, even if creation failed.
	 */
	public boolean checkFile()
	{
		File welcomeFile = new File("plugins/WelcomeMessagezz/WelcomeMessage.yml");
		File folder = new File("plugins/WelcomeMessagezz/");
		
		if(!welcomeFile.exists())
		{
			log.info("[WelcomeMessagezz] No WelcomeMessage file found, generating file.");
			
			try
			{
				// The folder must exist first; createNewFile throws IOException when the parent
				// folder is missing.
				folder.mkdirs();
				welcomeFile.createNewFile();
			} 
			catch (IOException e) 
			{
				log.info("[WelcomeMessagezz] Unable to create new rules file.");
			}
			
			log.info("[WelcomeMessagezz] WelcomeMessage.yml file made");
			
			return true;
		}
		return true;
	}
}
