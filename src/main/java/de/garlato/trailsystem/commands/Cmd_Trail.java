/*
 * Handles /trail. With no arguments it prints the usage line. "reload" needs trails.reload and
 * reruns loadConfig. "help" prints the plugin's name and version. "invisible" switches the sender
 * in and out of invisibleTrail. Every path returns true, so Bukkit never falls back to printing
 * the command usage.
 */
package de.garlato.trailsystem.commands;

import de.garlato.trailsystem.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Cmd_Trail implements CommandExecutor {
	private Main plugin;
	
	public Cmd_Trail(Main main) {
		plugin = main;
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length == 0) {
			sender.sendMessage(plugin.prefix + "§a/trail <help|reload|invisible>");
			return true;
		}
		
		// The match ignores case, so "/trail RELOAD" works too; an unknown subcommand gets no
		// reply at all.
		if(args[0].equalsIgnoreCase("reload")) {
			if(sender.hasPermission("trails.reload")) {
				plugin.loadConfig();
				sender.sendMessage(plugin.prefix + "§3Reloaded!");
				return true;
			} else {
				sender.sendMessage(plugin.prefix + "§cYou don't have permission!");
			}
		} else if(args[0].equalsIgnoreCase("help")) {
			sender.sendMessage("§a" + plugin.getDescription().getName() + " " + plugin.getDescription().getVersion() + "§3 was coded by §4TrailDev");
		} else if(args[0].equalsIgnoreCase("invisible")) {
			// A console sender is ignored, and so is a player without trails.effect.invisible.
			if(sender instanceof Player) {
				Player p = (Player)sender;
				if(p.hasPermission("trails.effect.invisible")) {
					// A toggle: a second call puts the player back to seeing the trail.
					if(plugin.invisibleTrail.contains(p)) {
						p.sendMessage(plugin.prefix + "§3Now you can see your Trail again");
						plugin.invisibleTrail.remove(p);
					} else {
						p.sendMessage(plugin.prefix + "§3Now you are no longer able to see your Trail");
						plugin.invisibleTrail.add(p);
					}
				}
			}
		}
		
		return true;
	}
	
}
