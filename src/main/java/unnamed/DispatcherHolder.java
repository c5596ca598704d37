package unnamed;

public abstract class DispatcherHolder {
    public static final kp0 dispatcher;
    public static final v10 io = v10.g;
    static {
        // Reading s80.a forces s80 to initialize before dispatcher is assigned.
        g20 defaultValue = s80.a;
        dispatcher = ba1.a;
    }
}
