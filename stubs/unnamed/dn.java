// Stands in for kotlinx.coroutines.channels.BufferOverflow; x() is the real constant.
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

public enum dn {
    SUSPEND, DROP_OLDEST, DROP_LATEST;

    public BufferOverflow x() { return BufferOverflow.valueOf(name()); }
}
