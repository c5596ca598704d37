package unnamed;

public abstract class DispatcherHolder {
    public static final kp0 dispatcher;
    static {
        // Reading s80.a forces s80 to initialize before dispatcher is assigned.
        g20 defaultValue = s80.a;
        dispatcher = ba1.a;
    }
}
