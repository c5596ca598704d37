package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

// Stands in for the profile installer's DexProfileData and its reader, metadata merger and writer.
// A profile body (versions 010 and 015) is: u8 dex count, u32 LE uncompressed size, u32 LE
// compressed size, zlib data; metadata (002): u16 LE dex count, then the same sizes and data.
// a the apk name, b the dex count, c the profile data, d the metadata (null until merged).
public final class DexProfileData {
    static final byte[] V010 = {'0', '1', '0', 0}, V015 = {'0', '1', '5', 0}, M002 = {'0', '0', '2', 0};

    public final String a;
    public final int b;
    public final byte[] c;
    public byte[] d;

    public DexProfileData(String apkName, int dexCount, byte[] data) { this.a = apkName; this.b = dexCount; this.c = data; }

    /** Reads a profile body of the given version. */
    public static DexProfileData[] read(InputStream in, byte[] version, String apkName) throws IOException {
        if (!Arrays.equals(version, V010) && !Arrays.equals(version, V015)) throw new IllegalStateException("Unsupported version");
        int count = in.read();
        if (count < 0) throw new IllegalStateException("Not enough bytes to read");
        return new DexProfileData[] {new DexProfileData(apkName, count, inflate(in))};
    }

    /** Reads metadata of the given version into the profiles (given in the desired version). */
    public static DexProfileData[] merge(InputStream in, byte[] version, byte[] desired, DexProfileData[] profiles) throws IOException {
        if (!Arrays.equals(version, M002)) throw new IllegalStateException("Unsupported meta version");
        int count = (int) le(in, 2);
        if (count != profiles[0].b) throw new IllegalStateException("Metadata does not match the profile");
        profiles[0].d = inflate(in);
        return profiles;
    }

    /** Writes the profiles' body in the desired version; false when that version is not supported. */
    public static boolean write(OutputStream out, byte[] desired, DexProfileData[] profiles) throws IOException {
        if (!Arrays.equals(desired, V010) && !Arrays.equals(desired, V015)) return false;
        DexProfileData p = profiles[0];
        out.write(p.b);
        byte[] packed = deflate(p.c);
        writeLe(out, p.c.length, 4);
        writeLe(out, packed.length, 4);
        out.write(packed);
        return true;
    }

    static byte[] inflate(InputStream in) throws IOException {
        int size = (int) le(in, 4);
        byte[] packed = aq.V(in, (int) le(in, 4));
        Inflater inflater = new Inflater();
        try {
            inflater.setInput(packed);
            byte[] out = new byte[size];
            int n = inflater.inflate(out);
            if (n != size || !inflater.finished()) throw new IllegalStateException("Inflated size does not match");
            return out;
        } catch (DataFormatException e) {
            throw new IllegalStateException(e);
        } finally {
            inflater.end();
        }
    }

    static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[512];
        while (!deflater.finished()) out.write(buffer, 0, deflater.deflate(buffer));
        deflater.end();
        return out.toByteArray();
    }

    static long le(InputStream in, int n) throws IOException {
        byte[] b = aq.V(in, n);
        long v = 0;
        for (int i = n - 1; i >= 0; i--) v = v << 8 | (b[i] & 0xff);
        return v;
    }

    static void writeLe(OutputStream out, long v, int n) throws IOException {
        for (int i = 0; i < n; i++) out.write((int) (v >> (8 * i)) & 0xff);
    }
}
