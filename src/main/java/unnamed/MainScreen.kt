// The main screen: a side menu (ComposeLambda's default kind and kind 8) around the current screen,
// the search tab (kinds 0, 1, 4, 5), and the small composables ComposeLambda's other kinds call.
package unnamed

import com.example.research.R

/**
 * Falls back to ModifierCompanion.e when modifier is null, so every caller can pass null and still
 * get a tagged modifier.
 */
private fun tag(modifier: Any?, tag: String): Modifier = l33.c0((modifier ?: ModifierCompanion.e) as Modifier, tag)

class MainViewModel(query: String) : androidx.lifecycle.ViewModel() {
    // Written on every keystroke and submit by SearchTabContent's field, and emptied by
    // ActionLambda.
    @JvmField val queryText = SnapshotMutableState(query)
}

class SearchTab(@JvmField val searchViewModel: SearchViewModel, @JvmField val mainViewModel: MainViewModel) {
    @JvmField val items = LazyPagingItems(emptyList<Any>())
    @JvmField val listState = LazyListState()
    /**
     * Set on each SearchTabContent call and read only when a result is clicked in SearchTabList. A
     * click before the first assignment finds null and does nothing.
     */
    @JvmField var onOpen: CoroutineFunction? = null
}

class PanelState(private val padding: PaddingValues) {
    fun currentValue(): PaddingValues = padding
}

class HeaderHeightState {
    @JvmField var height = 0.0f
}

class HeaderContentLambda(private val height: Float, private val state: HeaderHeightState, private val onMenuClick: Callback,
                          private val padding: MutableValueState) : CoroutineFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val c = p1 as Composer
        // Writes the height into the shared state on every invoke, before the bar is laid out. The
        // second argument is not read.
        state.height = height
        UiKit.row(c, tag(padding.getValue(), "top_bar")) {
            // The menu button calls onMenuClick with null. In SideMenu.Content that callback flips
            // the menu's open flag.
            UiKit.button(c, at1.P(R.string.menu, c), tag(null, "menu_button")) { onMenuClick.f(null) }
            UiKit.text(c, at1.P(R.string.app_name, c))
        }
        return Unit
    }
}

class ActionLambda(private val search: SearchViewModel, private val main: MainViewModel, private val kind: Byte) : Action {
    /**
     * Sends ClearSearch to the view model first and then empties the query text, so the field and
     * the search state are both reset. kind plays no part in this.
     */
    override fun a(): Any {
        search.handleEvent(ClearSearch.a)
        main.queryText.setValue("")
        return Unit
    }
}

class FunctionLambda(private val search: SearchViewModel, private val kind: Byte) : CoroutineFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a SearchResult, or the cast throws. Only its record is forwarded, inside a
        // RecordChosen event.
        search.handleEvent(RecordChosen((p1 as SearchResult).record))
        return Unit
    }
}

class StateCallbackLambda(private val state: MutableValueState, private val kind: Byte) : Callback {
    override fun f(p: Any?): Any? {
        state.setValue(p)
        return Unit
    }
}

class SideMenuState(initial: String) {
    @JvmField val open = SnapshotMutableState(false)
    @JvmField val current = SnapshotMutableState(initial)
    private val backStack = ArrayList<String>()

    /**
     * Pushes the current id onto the back stack only when a different id is chosen, so picking the
     * shown screen again adds nothing. Example: current "search", select("settings") gives stack
     * ["search"] and current "settings", and the menu closes.
     */
    fun select(id: String) {
        if (id != current.getValue()) backStack.add(current.getValue() as String)
        current.setValue(id)
        open.setValue(false)
    }

    /**
     * A back press closes an open menu first without changing screens. Otherwise it pops the last
     * screen. It returns false only when the menu is closed and the stack is empty, as in the
     * example after one back: "settings" goes back to "search", and a second back returns false.
     */
    fun back(): Boolean {
        if (open.getValue() == true) open.setValue(false)
        else if (backStack.isEmpty()) return false
        else current.setValue(backStack.removeAt(backStack.size - 1))
        return true
    }

    companion object {
        @JvmField val TYPE: Class<*> = SideMenuState::class.java
    }
}

class SideMenuController(@JvmField val menuState: SideMenuState) : SyncHost {
    /**
     * The first callback given to SyncEngine opens the menu and the second closes it, both through
     * menuState.open.
     */
    override val engine = SyncEngine({ menuState.open.setValue(true) }, { menuState.open.setValue(false) })
}

class SideMenu(private val entries: List<Entry>) {
    class Entry(@JvmField val id: String, @JvmField val title: Int, @JvmField val screen: ComposableContent?)

    fun Content(state: SideMenuState, content: ComposableContent, composer: UiComposer, changed: Int) {
        composer.Z(-1407402431)
        UiKit.column(composer, tag(SizeKt.b, "main_screen")) {
            // Flips the open flag, treating any value other than true as closed.
            val toggle = Callback { state.open.setValue(state.open.getValue() != true); Unit }
            // A new HeaderHeightState and a new padding state are built on every Content call. The
            // height the header writes is therefore not carried from one call to the next.
            ComposeLambda(HeaderHeightState(), toggle, SnapshotMutableState(null)).invoke(composer, 0)
            if (state.open.getValue() == true) UiKit.column(composer, tag(null, "side_menu")) {
                // Each entry's button is tagged "menu_" plus its id. select switches the screen
                // and also closes the menu.
                for (e in entries) UiKit.button(composer, at1.P(e.title, composer), tag(null, "menu_" + e.id)) { state.select(e.id) }
            }
            // An id matching no entry falls back to the first entry. An empty entries list
            // therefore throws here.
            val current = entries.firstOrNull { it.id == state.current.getValue() } ?: entries[0]
            // The id's hash goes to composer.Y before the screen and p(false) follows it. An entry
            // without its own screen shows the content passed in.
            composer.Y(current.id.hashCode())
            (current.screen ?: content).invoke(composer, 0)
            composer.p(false)
        }
        composer.s()
    }
}

class Appearance(@JvmField val color: Long)

class PaddingSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

class FavoriteTabList(@JvmField val tabs: List<String>)

class SaveableHolder {
    fun Provide(keys: Array<Any?>, content: Callback, composer: UiComposer, changed: Int) {
        // Uses the array's content hash, so two different arrays holding equal keys in the same
        // order give the same value. For example, arrayOf(1, "a") matches another arrayOf(1, "a").
        composer.Y(keys.contentHashCode())
        content.f(composer)
        composer.p(false)
    }
}

object Containers {
    /**
     * The colour goes to ob1.k together with the caller's modifier, or the default when the
     * modifier is null.
     */
    @JvmStatic
    fun Container(modifier: UiModifier?, appearance: Appearance, content: ComposableContent, composer: UiComposer, changed: Int) =
        UiKit.box(composer, ob1.k((modifier ?: ModifierCompanion.e) as Modifier, appearance.color, null)) { content.invoke(composer, 0) }
}

object PaddedBoxes {
    /**
     * The four paddings are passed in start, top, end, bottom order, followed by a 0.
     */
    @JvmStatic
    fun PaddedBox(padding: PaddingSpec, modifier: UiModifier?, content: ComposableContent, composer: UiComposer, changed: Int) =
        UiKit.box(composer, l33.Z((modifier ?: ModifierCompanion.e) as Modifier, padding.start, padding.top, padding.end, padding.bottom, 0)) { content.invoke(composer, 0) }
}

object InfoRows {
    @JvmStatic
    fun InfoRow(title: String, modifier: UiModifier?, value: String, composer: UiComposer, changed: Int) =
        UiKit.row(composer, (modifier ?: ModifierCompanion.e) as Modifier) { UiKit.text(composer, title); UiKit.text(composer, value) }
}

object Dialogs {
    @JvmStatic
    fun ConfirmDialog(title: String, onConfirm: Callback, onDismiss: Callback, composer: UiComposer, changed: Int) {
        val body = in0 { c, _ ->
            c as Composer
            UiKit.column(c, tag(null, "confirm_dialog")) {
                UiKit.text(c, title)
                UiKit.button(c, at1.P(R.string.ok, c), tag(null, "confirm_dialog_ok")) { onConfirm.f(true) }
                UiKit.button(c, at1.P(R.string.cancel, c), tag(null, "confirm_dialog_cancel")) { onDismiss.f(null) }
            }
            Unit
        }
        Helpers.dialog(tm0 { onDismiss.f(null) }, DialogProperties(), ComposableLambdaImpl(-1, true, body), composer, 0)
    }
}

object LayoutHelpers {
    @JvmStatic
    fun attachLayoutCallback(modifier: UiModifier, callback: Callback): UiModifier = (modifier as Modifier).O(ModElement.other("onPositioned", callback))

    @JvmStatic
    fun FavoriteTabs(tabs: FavoriteTabList, onNavigate: Callback, modifier: UiModifier?, composer: UiComposer, changed: Int) =
        UiKit.row(composer, (modifier ?: ModifierCompanion.e) as Modifier) {
            // Each tab's button is tagged with its index and passes the tab's own text to
            // onNavigate.
            tabs.tabs.forEachIndexed { i, t -> UiKit.button(composer, t, tag(null, "favorite_tab_$i")) { onNavigate.f(t) } }
        }
}

object SearchScreens {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SearchTabContent(tab: SearchTab, onClear: Action, onSubmit: Callback, onOpen: CoroutineFunction, composer: UiComposer, changed: Int) {
        composer.Z(1409367207)
        // Stores onOpen on the tab so that SearchTabList's click handler, which reads tab.onOpen
        // at click time, uses the latest callback.
        tab.onOpen = onOpen
        val vm = tab.searchViewModel
        val results = UiKit.collectAsState(composer, vm.resultFlow as kotlinx.coroutines.flow.Flow<Any?>, emptyList<Any>()).getValue() as List<Any>
        val opened = UiKit.collectAsState(composer, vm.selectedItemFlow as kotlinx.coroutines.flow.Flow<Any?>, null).getValue() as OpenedEntry?
        val bottom = UiKit.collectAsState(composer, vm.dataSource.j(), Theme.TOP).getValue() == Theme.BOTTOM
        // Compares by identity, so an equal but new list is still pushed into the paging items,
        // while the same instance is skipped.
        if ((tab.items.c.getValue() as ItemSnapshotList).c !== results) tab.items.b(results)
        val bar = {
            UiKit.row(composer, tag(SizeKt.a, "search_bar")) {
                val text = tab.mainViewModel.queryText
                // Typing only updates the query text. Submitting updates it and then passes the
                // text to onSubmit.
                UiKit.textField(composer, text.getValue() as String, at1.P(R.string.search_hint, composer), tag(LayoutWeightElement(1.0f, true), "search_field"),
                    { text.setValue(it) }, { text.setValue(it); onSubmit.f(it) })
                UiKit.button(composer, at1.P(R.string.search_clear, composer), tag(null, "search_clear")) { onClear.a() }
            }
        }
        UiKit.column(composer, tag(SizeKt.b, "search_tab")) {
            if (!bottom) bar()
            // An opened entry replaces the result list with its word, dictionary file and text,
            // and adds a back button that calls back.
            if (opened != null) UiKit.column(composer, tag(SizeKt.a, "article")) {
                UiKit.button(composer, at1.P(R.string.back, composer), tag(null, "article_back")) { back(vm) }
                UiKit.text(composer, opened.reference, tag(null, "article_word"))
                UiKit.text(composer, opened.dictionaryFile, tag(null, "article_dictionary"))
                UiKit.text(composer, opened.text, tag(null, "article_text"))
            } else ComposableLambdas.remember(-1101227133, ComposeLambda(tab, onClear, PanelState(PaddingValues(0f, 0f, 0f, 0f)), 5.toByte()), composer)
                .invoke(composer, 0)
            if (bottom) bar()
        }
        composer.s()
    }

    @JvmStatic
    fun back(vm: SearchViewModel): Boolean {
        if (vm.goBack()) return true
        if (vm.selectedItem.value == null) return false
        vm.handleEvent(CloseEntry.a)
        return true
    }

    @JvmStatic
    fun SearchTabList(tab: SearchTab, showDictionary: Boolean, onClear: Action, modifier: UiModifier?, reverse: Boolean, padding: Any?,
                      composer: UiComposer, changed: Int, defaults: Int) {
        val results = (tab.items.c.getValue() as ItemSnapshotList).c
        // Clicks go through tab.onOpen, read at click time, and with null as the second argument.
        val onClick = en0 { tab.onOpen?.invoke(it, null); Unit }
        // modifier falls back to SizeKt.a. padding must be a PaddingValues, or the cast throws.
        Helpers.searchResults(tab.items, onClick, (modifier ?: SizeKt.a) as Modifier, tab.listState, showDictionary, padding as PaddingValues, results, composer, 0)
    }

    @JvmStatic
    fun LinkRow(url: String, onClick: Action, modifier: UiModifier?, composer: UiComposer, changed: Int) =
        UiKit.button(composer, url, tag(modifier, "link_row")) { onClick.a() }
}
