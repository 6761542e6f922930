// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private final Map<Runnable, Long> due = new LinkedHashMap<Runnable, Long>();
	private long tick;

	/**
	 * Returns no task id, and time moves only through runTicks.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) { due.put(task, tick + delay); }

	public void runTicks(long ticks) {
		for (long end = tick + ticks; tick < end;) {
			tick++;
			for (Runnable task : new ArrayList<Runnable>(due.keySet())) {
				if (due.get(task) <= tick) {
					due.remove(task);
					task.run();
				}
			}
		}
	}
}
