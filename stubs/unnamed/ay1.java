package unnamed;

/** Stands in for kotlinx.serialization's SerializersModule (the Json's module, b); no contextual serializers. */
public final class ay1 {
    public final byte a;

    public ay1(byte kind) {
        this.a = kind;
    }
}
