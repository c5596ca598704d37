package unnamed;

/**
 * Stands in for Compose runtime's Updater.set / applyCompositeKeyHash and kotlin's
 * NoWhenBranchMatchedException thrower.
 */
public final class rt1 {
    private rt1() {}

    /** Sets a value on the node being built (measure policy, locals, key hash, modifier). */
    public static void t(Object setter, Composer composer, Object value) {
        composer.set(setter, value);
    }

    /** The key hash is already set on the node through t(..); nothing more to apply here. */
    public static void q(Composer composer) {
    }

    public static void v(Object value) {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
