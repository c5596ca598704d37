package unnamed;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

// Stands in for the JVM's Unsafe holder: a the instance (field access and compare-and-swap).
public final class UnsafeHolder {
    public static final Unsafe a;

    static {
        try {
            Field f = Unsafe.class.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            a = (Unsafe) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
