package unnamed;

import java.util.ArrayDeque;

/** The back stack of opened entries. */
public final class fg extends ArrayDeque<jh> {
}
