/*
 * Gives static access to the main dispatcher from MainDispatcherLoader and to the IoDispatcher.g
 * instance.
 */
package unnamed;

public abstract class DispatcherHolder {
    public static final kp0 dispatcher;
    public static final IoDispatcher io = IoDispatcher.g;
    static {
        DefaultDispatcher defaultValue = s80.a;
        dispatcher = MainDispatcherLoader.a;
    }
}
