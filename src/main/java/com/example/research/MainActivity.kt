/*
 * Builds the launcher activity's whole UI and routes system callbacks into it. onCreate reloads
 * the dictionaries, restores the search query from the saved bundle into a SearchViewModel, and
 * builds a side menu of four entries. It provides screen and platform values to a UiComposition,
 * shows a UiRenderer's root view, and sets content themed and localised from preferences. The
 * query goes back into the bundle on save, and file-picker results reach the import manager. Back
 * presses go through a fixed chain of handlers. onDestroy releases the composition and the view
 * model.
 */
package com.example.research

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import unnamed.*

/** The launcher: the side menu around the search tab, composed by the Compose stand-in and shown as views. */
class MainActivity : Activity(), OnBackPressedDispatcherOwner {
    // Handed out through b(), so composables can register back callbacks; onBackPressed asks it
    // before the menu and search handlers.
    private val backDispatcher = OnBackPressedDispatcher()
    // The three lateinit fields are set only in onCreate; the later callbacks read them, and
    // reading one earlier throws UninitializedPropertyAccessException.
    lateinit var composition: UiComposition
    lateinit var searchViewModel: SearchViewModel
    lateinit var menu: SideMenuState

    override fun b(): OnBackPressedDispatcher = backDispatcher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val app = application as ReSearchApplication
        // Runs before the view model is built, so the repository it receives has already been
        // asked to reload.
        app.dictionaryPipelineCoordinator.reload()
        val saved = HashMap<String, Any>()
        // The map stays empty on a first launch or when no string was saved, and only a non-null
        // query is copied in.
        savedInstanceState?.getString(QUERY)?.let { saved[QUERY] = it }
        searchViewModel = SearchViewModel(app, app.localDictionaryRepository, app.preferencesManager, SearchSavedState(saved))
        val main = MainViewModel(searchViewModel.searchQuery.value as String)
        val search = ComposableLambdas.Holder(ComposeLambda(SnapshotMutableState(SearchTab(searchViewModel, main)), searchViewModel, main, 0.toByte()))
        // Starts on the "search" id, which matches the entry below that has no content of its own;
        // the search tab reaches the menu as the separate search argument.
        menu = SideMenuState("search")
        // The About entry's back action calls menu.back(), the same call onBackPressed uses as its
        // last in-app step.
        val screen = ComposeLambda(SideMenuController(menu), SideMenu(listOf(SideMenu.Entry("search", R.string.menu_search, null),
            SideMenu.Entry("dictionaries", R.string.menu_dictionaries, ComposableLambdas.Holder(in0 { c, _ -> AppScreens.Dictionaries(this, app, c as Composer); Unit })),
            SideMenu.Entry("settings", R.string.menu_settings, ComposableLambdas.Holder(in0 { c, _ -> AppScreens.Settings(app, c as Composer); Unit })),
            SideMenu.Entry("about", R.string.menu_about, ComposableLambdas.Holder(in0 { c, _ -> AboutComposables.VersionSection({ menu.back() }, c as Composer, 0); Unit })))), search, 20.toByte())
        val metrics = resources.displayMetrics
        composition = UiComposition().provide(AndroidCompositionLocals.b, this).provide(AndroidCompositionLocals.a, resources.configuration).provide(AndroidCompositionLocals.c, resources)
            .provide(CompositionLocalsKt.e, SimpleScreenDensity(metrics.density, resources.configuration.fontScale)).provide(CompositionLocalsKt.j, LayoutDirection.Ltr)
            .provide(CompositionLocalsKt.n, UriHandler(this)).provide(CompositionLocals.LOCAL_WINDOW_INFO, WindowSizeInfo(metrics.widthPixels, metrics.heightPixels))
        val renderer = UiRenderer(this, composition)
        // The renderer can only be built once the composition exists, and its root can only be
        // provided after that, so these two values are added after the main chain.
        composition.provide(AndroidCompositionLocals.f, renderer.root).provide(CompositionLocalsKt.h, PlatformHapticFeedback(renderer.root))
        setContentView(renderer.root)
        // Until the preference flows emit, the theme is light (false) and the language is
        // "system". The themed screen is nested inside LocaleProvider, so the menu and all its
        // screens pick up the chosen locale.
        composition.setContent(in0 { c, _ ->
            val dark = UiKit.collectAsState(c as Composer, app.preferencesManager.h(), false).getValue() as Boolean
            val language = UiKit.collectAsState(c, app.preferencesManager.i(), "system").getValue() as String
            AboutComposables.LocaleProvider(language, ComposableLambdaImpl(-1, true, in0 { k, _ -> pr.a(LocalMaterialTheme.a.a(MaterialTheme(dark)), screen, k as Composer, 0); Unit }), c, 0)
            Unit
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the same QUERY key that onCreate reads back, so a recreated activity
        // reopens with the same search text.
        outState.putString(QUERY, searchViewModel.searchQuery.value as String)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores other request codes, cancelled picks and empty results; only the
        // AppScreens.IMPORT picker, which allows several files, is handled.
        if (requestCode != AppScreens.IMPORT || resultCode != RESULT_OK || data == null) return
        val clip = data.clipData
        // A multi-file pick arrives as clipData, so three chosen files give three URIs. A single
        // pick may come only as data.data, and listOfNotNull turns a missing one into an empty
        // list.
        val uris = if (clip != null) List(clip.itemCount) { clip.getItemAt(it).uri } else listOfNotNull(data.data)
        (application as ReSearchApplication).dictionaryImportManager.importDictionaries(uris)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Only the last dialog in the map's value order is dismissed. If its onDismiss is null,
        // the press is still used up and nothing else runs.
        val dialog = composition.dialogs.values.lastOrNull()
        // Without a dialog, each handler is tried in turn and the first that returns true stops
        // the chain: the back dispatcher; then the search screen, only on the "search" entry with
        // the drawer not open (a null open counts as closed); then menu.back(). Only if all
        // decline does the default behaviour finish the activity.
        if (dialog != null) dialog.root.onDismiss?.a()
        else if (!backDispatcher.a() && !(menu.current.getValue() == "search" && menu.open.getValue() != true && SearchScreens.back(searchViewModel)) && !menu.back()) super.onBackPressed()
    }

    override fun onDestroy() {
        // The composition is disposed before the view model's d(), which is also what its
        // onCleared calls, and both happen before the platform's onDestroy.
        composition.dispose()
        searchViewModel.d()
        super.onDestroy()
    }

    companion object {
        /**
         * Bundle key shared by onCreate and onSaveInstanceState.
         */
        const val QUERY = "search_query"
    }
}
