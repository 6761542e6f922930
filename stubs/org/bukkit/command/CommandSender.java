// Stand-in for the Bukkit API.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A class here, unlike Bukkit's interface, recording every message in seen.
 */
public class CommandSender {
	private final String name;
	private final List<String> permissions;
	public final List<String> seen = new ArrayList<String>();

	public CommandSender(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public boolean hasPermission(String permission) { return permissions.contains("*") || permissions.contains(permission); }
	public void sendMessage(String message) { show(message); }

	protected void show(String line) {
		System.out.println("[" + name + "] " + line);
		seen.add(line);
	}
}
