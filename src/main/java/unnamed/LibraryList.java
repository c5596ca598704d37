/*
 * Reads the bundled libraries resource line by line as UTF-8 and splits each line on tabs. A line
 * starting with @ defines a licence, keyed by its first field without the @. Every other line is a
 * library row. Rows become q objects only after the whole file is read, so a row may name a
 * licence defined further down.
 */
package unnamed;

import android.content.Context;

import com.example.research.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The libraries the app ships, from res/raw/libraries.txt: id, name, version, description, website, licence; @licence, name, address, text. */
public final class LibraryList {
    public static List<q> load(Context context) throws IOException {
        List<String[]> rows = new ArrayList<>();
        HashMap<String, z> licenses = new HashMap<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(R.raw.libraries), "UTF-8"))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] f = line.split("\t");
                if (line.startsWith("@")) licenses.put(f[0].substring(1), new z(f[1], f[2], f[3]));
                else rows.add(f);
            }
        }
        List<q> libraries = new ArrayList<>();
        // The sixth field is the licence key. A row with key x needs a line starting "@x" followed
        // by the licence's three tab-separated fields, and a key with no such line gives a null
        // licence.
        for (String[] f : rows) libraries.add(new q(f[0], f[1], f[2], f[3], f[4], licenses.get(f[5])));
        return libraries;
    }
}
