// Stands in for kotlinx.coroutines.CoroutineStart; x() is the real constant.
package unnamed;

import kotlinx.coroutines.CoroutineStart;

public enum cz {
    DEFAULT, LAZY, ATOMIC, UNDISPATCHED;

    public CoroutineStart x() { return CoroutineStart.valueOf(name()); }
}
