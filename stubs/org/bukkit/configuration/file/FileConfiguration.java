// Stand-in for the Bukkit API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

@SuppressWarnings("unchecked")
public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	private boolean copyDefaults;

	/**
	 * Bukkit's FileConfiguration is abstract and holds no file; here it is bound to one and reads
	 * it, with the default YAML, at once.
	 */
	public FileConfiguration(File file, InputStream defaultsYaml) {
		this.file = file;
		flatten("", new Yaml().load(defaultsYaml), defaults);
		if (file.exists()) {
			try (InputStream in = new FileInputStream(file)) {
				flatten("", new Yaml().load(in), values);
			} catch (IOException e) {
				// A read failure throws here, where Bukkit's config loading logs it instead.
				throw new IllegalStateException(e);
			}
		}
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object value = get(path);
		if (value instanceof List) for (Object line : (List<Object>) value) list.add(String.valueOf(line));
		return list;
	}

	public void addDefault(String path, Object value) { defaults.put(path, value); }
	public Options options() { return new Options(); }

	/**
	 * Writes to the file given at construction, unlike Bukkit's save(File).
	 */
	public void save() {
		if (copyDefaults) for (Map.Entry<String, Object> entry : defaults.entrySet()) values.putIfAbsent(entry.getKey(), entry.getValue());
		Map<String, Object> tree = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			Map<String, Object> section = tree;
			String[] keys = entry.getKey().split("\\.");
			for (int i = 0; i < keys.length - 1; i++) {
				if (!(section.get(keys[i]) instanceof Map)) section.put(keys[i], new LinkedHashMap<String, Object>());
				section = (Map<String, Object>) section.get(keys[i]);
			}
			section.put(keys[keys.length - 1], entry.getValue());
		}
		file.getParentFile().mkdirs();
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			new Yaml(options).dump(tree, out);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public class Options {
		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	private Object get(String path) { return values.containsKey(path) ? values.get(path) : defaults.get(path); }

	private static void flatten(String path, Object yaml, Map<String, Object> into) {
		if (yaml instanceof Map) {
			for (Map.Entry<String, Object> entry : ((Map<String, Object>) yaml).entrySet()) flatten(path + entry.getKey() + ".", entry.getValue(), into);
		} else if (!path.isEmpty()) {
			into.put(path.substring(0, path.length() - 1), yaml);
		}
	}
}
