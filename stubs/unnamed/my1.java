package unnamed;

import android.net.Uri;
import java.io.File;

/** Stands in for androidx.documentfile's RawDocumentFile: a DocumentFile over a plain file. */
public final class my1 extends m90 {
    public final File a;

    public my1(File file) {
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
    public m90[] g() {
        File[] files = a.listFiles();
        if (files == null) {
            return new m90[0];
        }
        m90[] children = new m90[files.length];
        for (int i = 0; i < files.length; i++) {
            children[i] = new my1(files[i]);
        }
        return children;
    }
}
