// Stands in for kotlinx's IO dispatcher: g hands on to the real Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class IoDispatcher extends DefaultDispatcher {
    public static final IoDispatcher g = new IoDispatcher();

    private IoDispatcher() { super(Dispatchers.getIO()); }
}
