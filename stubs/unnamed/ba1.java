// Stands in for kotlinx's MainDispatcherLoader: a = the main dispatcher.
package unnamed;

public final class ba1 {
    public static final kp0 a = new kp0();

}
