package unnamed;

// Stands in for kotlin.jvm.internal.Ref.ObjectRef: e the element.
public final class c02 {
    public Object e;
}
