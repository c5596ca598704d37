package unnamed;

import android.content.res.AssetManager;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

// Stands in for the profile installer's DeviceProfileWriter: b the diagnostics (b(code, data) hands
// a code to them on the executor), c the target file, d the apk name, e "device supports AOT",
// f the profiles read, g the transcoded bytes; a(assets, path) opens an asset as a file stream.
public final class DeviceProfileWriter {
    public final AssetManager h;
    public final Executor i;
    public final DiagnosticsCallback b;
    public final String d;
    public final File c;
    public boolean e;
    public DexProfileData[] f;
    public byte[] g;

    public DeviceProfileWriter(AssetManager assets, Executor executor, DiagnosticsCallback diagnostics, String apkName, File target) {
        this.h = assets;
        this.i = executor;
        this.b = diagnostics;
        this.d = apkName;
        this.c = target;
    }

    public void b(int code, Object data) { i.execute(() -> b.e(code, data)); }

    /** Throws FileNotFoundException when the asset is missing. */
    public FileInputStream a(AssetManager assets, String path) throws IOException {
        File copy = File.createTempFile("profile", null);
        try (InputStream in = assets.open(path); FileOutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new FileInputStream(copy);
        } finally {
            copy.delete();
        }
    }
}
