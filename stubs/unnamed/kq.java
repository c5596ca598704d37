/*
 * Imitates Compose list and button calls and two kotlinx context helpers by recording nodes on
 * this program's composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineContextKt;

// Stands in for Compose's LazyColumn (c) and a selectable text button (e), a cached composable
// lambda (a), and kotlinx's newCoroutineContext (F) and foldCopies (v).
public final class kq {
    public static ComposableLambdaImpl a;

    public interface Item {
        void show(Composer composer, int index);
    }

    public static final class ListScope {
        final List<Object> keys = new ArrayList<>();
        final List<Item> items = new ArrayList<>();
        final List<Integer> indexes = new ArrayList<>();

        public void items(int count, en0 key, Item content) {
            for (int i = 0; i < count; i++) {
                keys.add(key == null ? null : key.f(i));
                items.add(content);
                indexes.add(i);
            }
        }

        public void item(Object key, Item content) {
            keys.add(key);
            items.add(content);
            indexes.add(0);
        }
    }

    /**
     * Unlike LazyColumn, which composes only the items in view, this composes every item at once,
     * in order.
     */
    public static void c(int changed, int defaults, Object state, Object arrangement, Object alignment,
            Object flingBehavior, Object overscroll, en0 content, Composer composer, Object listState, Modifier modifier,
            Object contentPadding, boolean reverseLayout) {
        UiNode node = composer.openNode("list", modifier == null ? ModifierCompanion.e : modifier);
        ListScope scope = new ListScope();
        content.f(scope);
        for (int i = 0; i < scope.items.size(); i++) {
            Object key = scope.keys.get(i);
            composer.Y(key == null ? i : key.hashCode());
            scope.items.get(i).show(composer, scope.indexes.get(i));
            composer.p(false);
        }
        composer.p(true);
    }

    public static void e(String label, tm0 onClick, Modifier modifier, boolean selected, boolean b1, boolean b2,
            boolean b3, Composer composer, int changed, int defaults) {
        UiNode node = composer.openNode("button", modifier == null ? ModifierCompanion.e : modifier);
        node.text = label;
        node.onClick = onClick;
        node.checked = (defaults & 8) == 0 && selected;
        composer.p(true);
    }

    public static py F(zy scope, Object context) {
        return py.of(CoroutineContextKt.newCoroutineContext(scope, (kotlin.coroutines.CoroutineContext) context));
    }

    /**
     * kotlinx's foldCopies also copies CopyableThreadContextElements, but this only adds the two
     * contexts and ignores isNewCoroutine.
     */
    public static py v(py oldContext, py context, boolean isNewCoroutine) {
        return py.of(oldContext.plus(context));
    }
}
