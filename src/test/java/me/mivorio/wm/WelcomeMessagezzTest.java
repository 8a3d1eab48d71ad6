package me.mivorio.wm;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.ChatColor;
import org.bukkit.event.player.PlayerJoinEvent;
import org.junit.*;
import org.junit.runners.MethodSorters;

// Enabled once; by name, enable's test runs before the file is changed
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WelcomeMessagezzTest
{
	static WelcomeMessagezz plugin = new WelcomeMessagezz();
	static File file = new File("plugins/WelcomeMessagezz/WelcomeMessage.yml");
	static List<String> logged = new ArrayList<>();

	@BeforeClass
	public static void enable()
	{
		// The file is deleted before its directory because a directory can be deleted only when
		// empty; onEnable then starts with neither.
		file.delete();
		file.getParentFile().delete();
		// ArrayList.add returns true, so each record is still published after its message is kept.
		Logger.getLogger("Minecraft").setFilter(record -> logged.add(record.getMessage()));
		plugin.onEnable();
	}

	// A join through the registered handler; returns what the player is sent
	static List<String> join() throws Exception
	{
		List<String> sent = new ArrayList<>();
		// Player's only method is sendMessage, so sent::add serves as the joining player.
		plugin.getServer().callEvent(new PlayerJoinEvent(sent::add));
		return sent;
	}

	@Test
	public void disableIsLogged()
	{
		plugin.onDisable();
		assertTrue(logged.contains("[WelcomeMessagezz] has been disabled"));
	}

	@Test
	public void enableMakesEmptyFileThatSendsNothing() throws Exception
	{
		assertTrue(logged.contains("[WelcomeMessagezz] has been enabled"));
		assertEquals("", Files.readString(file.toPath()));
		assertTrue(join().isEmpty());
	}

	@Test
	public void joinSendsEachLineInGoldReadFresh() throws Exception
	{
		Files.writeString(file.toPath(), "Welcome\nRules\n");
		assertEquals(List.of(ChatColor.GOLD + "Welcome", ChatColor.GOLD + "Rules"), join());
		assertTrue(logged.contains("[WelcomeMessagezz] Player joined the server, sending WelcomeMessage"));
		// The second join must show the new text, so the file has to be reread on every join.
		Files.writeString(file.toPath(), "Changed");
		assertEquals(List.of(ChatColor.GOLD + "Changed"), join());
	}

	@Test
	public void unreadableFileSendsRedError() throws Exception
	{
		file.delete();
		// A directory at the file's path makes the read fail.
		file.mkdir();
		assertEquals(List.of(ChatColor.RED + "[WelcomeMessagezz] ERROR: Unable to read WelcomeMessage"), join());
	}
}
