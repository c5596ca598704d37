package unnamed;

// Stands in for kotlin.reflect.KProperty (a delegated property's reference): a() its name.
public interface KProperty {
    String a();
}
