package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Stands in for helpers of Compose UI and kotlin collections: D materializes a modifier (no composed
// elements here, so as is), r the coordinates mapping to the window, A listOf(one), B asList,
// M sets an argument of the change just recorded.
public final class br {
    public static Modifier D(Composer composer, Modifier modifier) { return modifier; }

    public static LayoutCoordinates r(LayoutCoordinates coordinates) { return coordinates; }

    public static List A(Object element) { return Collections.singletonList(element); }

    public static List B(Object[] elements) { return Arrays.asList(elements); }

    public static void M(ml1 changes, int index, Object effect) { changes.a(index, effect); }
}
