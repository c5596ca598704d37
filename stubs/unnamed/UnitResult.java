package unnamed;

// The Unit result under its named form.
public final class UnitResult {
    public static final Object INSTANCE = zw2.a;

}
