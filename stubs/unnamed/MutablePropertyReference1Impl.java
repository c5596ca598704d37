/*
 * Holds the owner class, name and signature only, without the get and set of Kotlin's class.
 */
package unnamed;

// Stands in for kotlin.jvm.internal.MutablePropertyReference1Impl: owner class, name, signature.
public final class MutablePropertyReference1Impl implements KProperty {
    public final Class<?> b;
    public final String c;
    public final String d;

    public MutablePropertyReference1Impl(Class<?> owner, String name, String signature) { this.b = owner; this.c = name; this.d = signature; }

    @Override public String a() { return c; }
}
