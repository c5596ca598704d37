/*
 * Holds the arguments of one of two composables so that the call can be repeated later with a new
 * composer. The first constructor stores Helpers.dictionaryItem's six arguments and the second
 * stores AboutComposables.TooltipContent's. e casts the stored array back in constructor order and
 * calls the matching composable. It passes the saved changed mask with its lowest bit set.
 */
package unnamed;

import kotlin.Unit;

/** Restarts Helpers.dictionaryItem or AboutComposables.TooltipContent with the same arguments. */
public final class ItemOrTooltipRestart implements in0 {
    private final Object[] a;
    private final int b;
    /**
     * Records which constructor ran, and so which composable e calls. The array order from each
     * constructor must match the casts in the matching branch of e.
     */
    private final boolean c;

    public ItemOrTooltipRestart(DictionaryInfo dictionary, tm0 onToggle, tm0 onDelete, Modifier modifier, tm0 swipeCallback,
            boolean updateAvailable, int changed) {
        this.a = new Object[] {dictionary, onToggle, onDelete, modifier, swipeCallback, updateAvailable};
        this.b = changed;
        this.c = true;
    }

    public ItemOrTooltipRestart(iu2 icon, ku2 focusRequester, zy coroutineScope, boolean persistent, MutableState visible, ComposableLambdaImpl contentDescription,
            int changed) {
        this.a = new Object[] {icon, focusRequester, coroutineScope, persistent, visible, contentDescription};
        this.b = changed;
        this.c = false;
    }

    @Override
    public Object e(Object composer, Object changed) {
        Object[] v = a;
        if (c) {
            Helpers.dictionaryItem((DictionaryInfo) v[0], (tm0) v[1], (tm0) v[2], (Modifier) v[3], (tm0) v[4], (Boolean) v[5],
                    (Composer) composer, b | 1);
        } else {
            AboutComposables.TooltipContent((iu2) v[0], (ku2) v[1], (zy) v[2], (Boolean) v[3], (MutableState) v[4], (ComposableLambdaImpl) v[5],
                    (Composer) composer, b | 1);
        }
        return Unit.INSTANCE;
    }
}
