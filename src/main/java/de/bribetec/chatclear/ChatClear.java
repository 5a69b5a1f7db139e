/*
 * On enable, logs a startup line and binds both the cc and chatclear commands to their own
 * ChatclearCmd executor.
 */
package de.bribetec.chatclear;

import org.bukkit.plugin.java.JavaPlugin;

public class ChatClear extends JavaPlugin {

	public static String prefix = "§8[§6Chatclear§8] ";
	
	@Override
	public void onEnable() {
		System.out.println(prefix+"§aPlugin is starting...");
		getCommand("cc").setExecutor(new ChatclearCmd());
		getCommand("chatclear").setExecutor(new ChatclearCmd());


	}
	
	
	
}
