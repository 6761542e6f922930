// Stand-in for the Bukkit server: loads the plug-in from plugin.yml and turns typed lines into player actions.
package host;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Console {
	static final String USAGE = "usage: join NAME [PERMISSION...] | NAME /trail [ARGS...] | NAME rightclick|click|drop SLOT"
			+ " | NAME move X Y Z | NAME respawn|quit|inv | wait TICKS";

	public final JavaPlugin plugin;
	public final World world = new World("world");
	public final Map<String, Player> players = new HashMap<String, Player>();

	public Console(File pluginsFolder) throws ReflectiveOperationException {
		JavaPlugin.loading = new PluginDescriptionFile(Console.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin.pluginsFolder = pluginsFolder;
		plugin = (JavaPlugin) Class.forName(JavaPlugin.loading.getMain()).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public static void main(String[] args) throws Exception {
		Console console = new Console(new File("plugins"));
		System.out.println(USAGE);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null;) console.run(line.trim());
	}

	public void run(String line) {
		String[] words = line.split("\\s+");
		Player player = players.get(words[0]);
		String action = words.length > 1 ? words[1] + " " + words.length : "";
		PluginManager events = Bukkit.getPluginManager();
		try {
			if (words[0].equals("join") && words.length > 1) {
				player = new Player(words[1], new Location(world, 0, 64, 0), Arrays.copyOfRange(words, 2, words.length));
				players.put(words[1], player);
				Bukkit.getOnlinePlayers().add(player);
				events.callEvent(new PlayerJoinEvent(player));
				System.out.println(words[1] + " joined");
			} else if (words[0].equals("wait") && words.length == 2) {
				// Time passes only here, all at once, unlike a server ticking on its own clock.
				Bukkit.getScheduler().runTicks(Long.parseLong(words[1]));
			} else if (player == null) {
				System.out.println(USAGE);
			} else if (words[1].startsWith("/") && plugin.getCommand(words[1].substring(1)) != null) {
				plugin.getCommand(words[1].substring(1)).execute(player, words[1].substring(1), Arrays.copyOfRange(words, 2, words.length));
			} else if (action.equals("rightclick 3")) {
				// Always sent as a click in the air, even where a server would report a block.
				events.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(Integer.parseInt(words[2]))));
			} else if (action.equals("click 3")) {
				Inventory clicked = player.getOpenInventory() != null ? player.getOpenInventory() : player.getInventory();
				int slot = Integer.parseInt(words[2]);
				InventoryClickEvent event = new InventoryClickEvent(player, slot == -999 ? null : clicked.getItem(slot));
				events.callEvent(event);
				System.out.println(event.isCancelled() ? "click cancelled" : "click not cancelled");
			} else if (action.equals("drop 3") && player.getInventory().getItem(Integer.parseInt(words[2])) != null) {
				Item item = new Item(player.getInventory().getItem(Integer.parseInt(words[2])), player.getLocation());
				player.getInventory().setItem(Integer.parseInt(words[2]), null);
				events.callEvent(new PlayerDropItemEvent(player, item));
				System.out.println(item.isDead() ? "dropped item removed" : "dropped item lies at " + item.getLocation());
			} else if (action.equals("move 5")) {
				Location to = new Location(world, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				events.callEvent(new PlayerMoveEvent(player, player.getLocation(), to));
				// The player moves whatever the handlers do; no cancel exists here.
				player.teleport(to);
			} else if (action.equals("respawn 2")) {
				// Emptied at respawn here, while a server normally drops it at death.
				player.getInventory().clear();
				events.callEvent(new PlayerRespawnEvent(player));
			} else if (action.equals("quit 2")) {
				events.callEvent(new PlayerQuitEvent(player));
				Bukkit.getOnlinePlayers().remove(player);
				players.remove(words[0]);
				System.out.println(words[0] + " left");
			} else if (action.equals("inv 2")) {
				for (int slot = 0; slot < player.getInventory().getSize(); slot++) {
					if (player.getInventory().getItem(slot) != null) System.out.println(slot + ": " + player.getInventory().getItem(slot));
				}
			} else {
				System.out.println(USAGE);
			}
		} catch (NumberFormatException | IndexOutOfBoundsException e) {
			System.out.println(USAGE);
		}
	}
}
