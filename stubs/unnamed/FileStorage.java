package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * Stand-in for the Preferences DataStore's file storage: reads and writes the preferences in the
 * file its producer names, one typed value per key (s: text, b: flag, i: int, l: long, f: float,
 * S: a set of texts split on NUL).
 */
public final class FileStorage {
    public final tm0 a;

    public FileStorage(tm0 fileProducer) {
        this.a = fileProducer;
    }

    public final File file() {
        return (File) a.a();
    }

    public final MutablePreferences read() throws IOException {
        Map<String, Object> values = new LinkedHashMap<>();
        File file = file();
        if (!file.exists()) {
            return new MutablePreferences(values);
        }
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(file)) {
            properties.load(in);
        }
        for (String name : properties.stringPropertyNames()) {
            String stored = properties.getProperty(name);
            String text = stored.substring(2);
            switch (stored.charAt(0)) {
                case 'b': values.put(name, Boolean.parseBoolean(text)); break;
                case 'i': values.put(name, Integer.parseInt(text)); break;
                case 'l': values.put(name, Long.parseLong(text)); break;
                case 'f': values.put(name, Float.parseFloat(text)); break;
                case 'S': values.put(name, text.isEmpty() ? new LinkedHashSet<String>()
                        : new LinkedHashSet<>(Arrays.asList(text.split("\u0000")))); break;
                default: values.put(name, text);
            }
        }
        return new MutablePreferences(values);
    }

    public final void write(MutablePreferences preferences) throws IOException {
        Properties properties = new Properties();
        for (Map.Entry<String, Object> entry : preferences.a.entrySet()) {
            Object value = entry.getValue();
            String stored;
            if (value instanceof Boolean) stored = "b:" + value;
            else if (value instanceof Integer) stored = "i:" + value;
            else if (value instanceof Long) stored = "l:" + value;
            else if (value instanceof Float) stored = "f:" + value;
            else if (value instanceof Set) stored = "S:" + String.join("\u0000", (Set<String>) value);
            else stored = "s:" + value;
            properties.setProperty(entry.getKey(), stored);
        }
        File file = file();
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        File temporary = new File(file.getPath() + ".tmp");
        try (OutputStream out = new FileOutputStream(temporary)) {
            properties.store(out, null);
        }
        if (!temporary.renameTo(file)) {
            throw new IOException("Could not replace " + file);
        }
    }
}
