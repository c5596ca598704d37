// Stands in for kotlinx's MainDispatcherLoader: a = the main dispatcher.
package unnamed;

public final class MainDispatcherLoader {
    public static final kp0 a = new kp0();

}
