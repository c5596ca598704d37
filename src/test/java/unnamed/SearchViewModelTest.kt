/*
 * Checks search results, article opening and query state of a SearchViewModel built over three gz
 * dictionaries, with gamma turned off. Results from resultFlow are collected on a Default scope
 * into a volatile field, and expect waits until they match and then checks again after a short
 * idle. tearDown cancels the scope, clears settings and deletes the dictionaries folder.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    private val dm get() = app().localDictionaryRepository
    private val loader get() = DictionaryLoader(dm, app().downloadDictionaryRepository)
    /**
     * One scope per test instance, cancelled in tearDown to stop the result collector.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    @After
    fun tearDown() {
        scope.cancel()
        clearSettings()
        // The getter builds a new loader, but it points at the same folder the test filled.
        loader.dictionariesDir.deleteRecursively()
    }

    /** Built as MainActivity builds it; its results are collected into [results]. */
    private fun viewModel() =
        SearchViewModel(app(), dm, app().preferencesManager, SearchSavedState(HashMap<String, Any>())).also { vm ->
            vm.resultFlow.onEach { @Suppress("UNCHECKED_CAST") run { results = it as List<SearchResult> } }.launchIn(scope)
        }

    /**
     * Volatile because the collector writes it on a Default thread and the test thread reads it.
     */
    @Volatile private var results: List<SearchResult>? = null

    private fun shown() = results!!.map { it.word + "@" + it.dictionaryFile }

    /** Waits until the shown results are [expected] (and stay so past one more idle). */
    private fun expect(vararg expected: String) {
        // Polls until the shown results equal the expected list.
        waitFor { results?.takeIf { shown() == expected.toList() } }
        // Sleeps 100 ms once, because the block returns true right away, then the result is
        // checked again so a later emission would be caught.
        waitFor { Thread.sleep(100); true }
        assertEquals(expected.toList(), shown())
    }

    /** alpha, beta and the disabled gamma; "hello" submitted and its hits shown. */
    private fun start(): SearchViewModel {
        // Each dictionary's title is its name followed by " title".
        for (name in listOf("alpha", "beta", "gamma")) TestDictionaries.gz(loader.dictionariesDir, name, "$name title")
        runBlocking {
            loader.load()
            // Gamma is turned off before the view model exists, so its hit never appears.
            toggle("gamma")
        }
        return viewModel().also {
            // The surrounding spaces do not stop the query from matching "Hello".
            it.submitQuery(" hello ")
            expect("Hello@alpha.dsl.gz", "Hello@beta.dsl.gz")
        }
    }

    private suspend fun toggle(name: String) = dm.toggleDictionaryActive(dm.dictionariesFlow.value.first { it.name == name }.path)

    @Test
    fun aChosenHitShowsItsArticleAndCloseAndClearGoBack() {
        val vm = start()
        // The second result is beta's hit.
        vm.handleEvent(RecordChosen(results!![1].record))
        val opened = waitFor { vm.selectedItemFlow.value as OpenedEntry? }
        assertEquals(listOf("Hello", "beta.dsl.gz", "a greeting"), listOf(opened.reference, opened.dictionaryFile, opened.text))
        vm.handleEvent(CloseEntry.a)
        // Closing clears the selection at once, without waiting.
        assertNull(vm.selectedItemFlow.value)
        // The result list survives closing the article.
        expect("Hello@alpha.dsl.gz", "Hello@beta.dsl.gz")
        vm.handleEvent(ClearSearch.a)
        assertEquals("", vm.searchQueryFlow.value)
        // Clearing empties both the query and the results.
        expect()
    }

    @Test
    fun turningOffABlankQueryAndTheSavedQuery() {
        val vm = start()
        // Turning beta off removes its hit without submitting the query again.
        runBlocking { toggle("beta") }
        expect("Hello@alpha.dsl.gz")
        // A blank query gives no results.
        vm.submitQuery("   ")
        expect()
        vm.submitQuery("well")
        // "well" matches the headword "well-known".
        expect("well-known@alpha.dsl.gz")
        // A new view model over the same history store starts with the last query.
        assertEquals("well", SearchViewModel(app(), dm, app().preferencesManager, vm.historyStore).searchQueryFlow.value)
    }
}
