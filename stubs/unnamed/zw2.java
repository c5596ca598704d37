// Stands in for kotlin.Unit: a is the single value (kotlin.Unit is final, so this is a separate object).
package unnamed;

public final class zw2 {
    public static final zw2 a = new zw2();
}
