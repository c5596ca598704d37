// Stands in for kotlinx's IO dispatcher: g hands on to the real Dispatchers.IO.
package unnamed;

import kotlinx.coroutines.Dispatchers;

public final class v10 extends g20 {
    public static final v10 g = new v10();

    private v10() { super(Dispatchers.getIO()); }
}
