// A stand-in for the Bukkit API, which no registry here serves.
package org.bukkit;

public final class Bukkit {

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}
}
