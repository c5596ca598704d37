package unnamed;

/** Stands in for kotlinx.serialization's SerializersModule (the Json's module, b); no contextual serializers. */
public final class SerializersModule {
    public final byte a;

    public SerializersModule(byte kind) {
        this.a = kind;
    }
}
