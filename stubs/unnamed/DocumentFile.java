package unnamed;

import android.net.Uri;

/** Stands in for androidx.documentfile's DocumentFile: a() delete, b() exists, c() name, d() uri, e() isDirectory, g() listFiles. */
public abstract class DocumentFile {
    public abstract boolean a();

    public abstract boolean b();

    public abstract String c();

    public abstract Uri d();

    public abstract boolean e();

    public abstract DocumentFile[] g();
}
