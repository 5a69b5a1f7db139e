/*
 * Handles the chat-clear command by broadcasting 501 blank lines to scroll old messages out of
 * view, then a framed notice naming who cleared the chat and the reason. Player senders need the
 * chatclear.use permission, while any other sender is named Console and is not checked. With no
 * arguments a default reason is shown, with one argument that argument is the reason, and with
 * more the sender only gets usage help.
 */
package de.bribetec.chatclear;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatclearCmd implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if (sender instanceof Player) {
			Player player = (Player)sender;
		
		
		// A player without the permission gets only this message and falls through to the final
		// return.
		if (!player.hasPermission("chatclear.use")) {
			player.sendMessage("§cYou dont have Permissions");
		}
	else {
		if (args.length == 0) {
			
			// The bound is inclusive, so i runs from 0 to 500 and sends 501 blank lines.
			for (int i = 0; i <= 500; i++) {
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("               §7The Chat was cleared by "+ "§b"+player.getName()+"§7.");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("                      §7Reason: §cno information");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			return false;
		}
		else if (args.length == 1) {
			for (int i = 0; i <= 500; i++) {
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("               §7The Chat was cleared by "+ "§b"+player.getName()+"§7.");
			Bukkit.broadcastMessage(" ");
			// The reason is appended raw after the red colour code, so it shows in red.
			Bukkit.broadcastMessage("                      §7Reason: §c" + args[0]);
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			return false;
		}
		else {
			player.sendMessage(ChatClear.prefix + "§3Please use /cc <reason> or /cc for using no Reason");
			player.sendMessage(ChatClear.prefix + "§cYou can only use one Reason");
		}
	}
}	else {
		// Non-player senders, for example the console, take this branch with no permission check,
		// and the notice names Console instead of a player.
		if (args.length == 0) {
			
			for (int i = 0; i <= 500; i++) {
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("               §7The Chat was cleared by "+ "§bConsole§7.");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("                      §7Reason: §cno information");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			return false;
		}
		else if (args.length == 1) {
			for (int i = 0; i <= 500; i++) {
				Bukkit.broadcastMessage(" ");
			}
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("               §7The Chat was cleared by "+ "§bConsole§7.");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("                      §7Reason: §c" + args[0]);
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage(" ");
			Bukkit.broadcastMessage("§8-----------------------------------------------------");
			Bukkit.broadcastMessage(" ");
			return false;
		}
		else {
			sender.sendMessage(ChatClear.prefix + "§3Please use /cc <reason> or /cc for using no Reason");
			sender.sendMessage(ChatClear.prefix + "§cYou can only use one Reason");
		}
	}
		
		// Reached only by the permission-denied path and the two too-many-arguments paths, since
		// every broadcasting branch returns earlier.
		return false;}

	}
