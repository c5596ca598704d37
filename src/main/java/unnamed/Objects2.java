package unnamed;

/** Statics shared by several files: equality, and the search tab's composables (SearchScreens). */
public final class Objects2 {
    private Objects2() {}

    public static boolean k(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static void SearchTabContent(SearchTab tab, Action onClear, Callback onSubmit, CoroutineFunction onOpen, UiComposer composer, int changed) {
        SearchScreens.SearchTabContent(tab, onClear, onSubmit, onOpen, composer, changed);
    }

    public static void SearchTabList(SearchTab tab, boolean showDictionary, Action onClear, UiModifier modifier, boolean reverse, Object padding,
            UiComposer composer, int changed, int defaults) {
        SearchScreens.SearchTabList(tab, showDictionary, onClear, modifier, reverse, padding, composer, changed, defaults);
    }

    public static void LinkRow(String url, Action onClick, UiModifier modifier, UiComposer composer, int changed) {
        SearchScreens.LinkRow(url, onClick, modifier, composer, changed);
    }
}
