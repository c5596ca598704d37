/*
 * Imitates Compose string-resource and remember helpers on top of this program's composer slots.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

// Stands in for Compose runtime/resources helpers: P stringResource, F mutableStateOf,
// M rememberUpdatedState, I rememberSaveable (kept for the composition's life).
public final class at1 {
    public static String P(int id, Composer composer) {
        Object context = composer.j(AndroidCompositionLocals.b);
        return (context != null ? ((Context) context).getResources() : (Resources) composer.j(AndroidCompositionLocals.c)).getString(id);
    }

    public static SnapshotMutableState F(Object value) {
        return new SnapshotMutableState(value);
    }

    public static MutableState M(Object value, Composer composer) {
        Object slot = composer.M();
        if (slot == SlotMarkers.EMPTY) {
            slot = new SnapshotMutableState(value);
            composer.h0(slot);
        }
        MutableState state = (MutableState) slot;
        state.setValue(value);
        return state;
    }

    /**
     * Unlike Compose's rememberSaveable, no saved-state registry is read or written here.
     */
    public static Object I(Object[] inputs, tm0 init, Composer composer, int changed) {
        boolean keysChanged = false;
        for (Object input : inputs) keysChanged |= composer.f(input);
        Object slot = composer.M();
        if (keysChanged || slot == SlotMarkers.EMPTY) {
            slot = init.a();
            composer.h0(slot);
        }
        return slot;
    }
}
