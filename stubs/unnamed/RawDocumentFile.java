/*
 * Wraps a File as a DocumentFile, but a() only calls File.delete, so a non-empty directory stays
 * and gives false, whereas androidx's RawDocumentFile empties it first.
 */
package unnamed;

import android.net.Uri;
import java.io.File;

/** Stands in for androidx.documentfile's RawDocumentFile: a DocumentFile over a plain file. */
public final class RawDocumentFile extends DocumentFile {
    public final File a;

    public RawDocumentFile(File file) {
        this.a = file;
    }

    @Override
    public boolean a() {
        return a.delete();
    }

    @Override
    public boolean b() {
        return a.exists();
    }

    @Override
    public String c() {
        return a.getName();
    }

    @Override
    public Uri d() {
        return Uri.fromFile(a);
    }

    @Override
    public boolean e() {
        return a.isDirectory();
    }

    @Override
    public DocumentFile[] g() {
        File[] files = a.listFiles();
        if (files == null) {
            return new DocumentFile[0];
        }
        DocumentFile[] children = new DocumentFile[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new RawDocumentFile(files[i]);
        }
        return children;
    }
}
