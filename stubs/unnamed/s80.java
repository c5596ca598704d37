// Stands in for kotlinx.coroutines.Dispatchers: a = Default (hands on to the real Dispatchers.Default).
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class s80 {
    public static final DefaultDispatcher a = new DefaultDispatcher(Dispatchers.getDefault());

}
