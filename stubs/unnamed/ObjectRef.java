package unnamed;

// Stands in for kotlin.jvm.internal.Ref.ObjectRef: e the element.
public final class ObjectRef {
    public Object e;
}
