/*
 * Runs app composables inside UiComposition with resources, unit density, left-to-right layout and
 * a haptics recorder provided as locals, then inspects the UiNode tree by tag. The first test
 * indexes a small dictionary, renders one row per repository entry, flips its switch, swipes it
 * open and clicks the revealed delete button. The second renders two search hits and checks their
 * tags and click callback.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/** The Compose stand-in running the app's own composables with the host locals MainActivity gives. */
@RunWith(RobolectricTestRunner::class)
class ComposeStandInTest {
    @get:Rule
    val folder = TemporaryFolder()
    private val haptics = ArrayList<Int>()

    @After
    fun tearDown() {
        clearSettings()
    }

    /**
     * The locals are provided before setContent runs the content; each haptic event's Int is
     * appended to haptics, which the switch check reads.
     */
    private fun compose(content: (Composer) -> Unit) = UiComposition().provide(AndroidCompositionLocals.c, app().resources)
        .provide(CompositionLocalsKt.e, SimpleScreenDensity(1f, 1f)).provide(CompositionLocalsKt.j, LayoutDirection.Ltr).provide(CompositionLocalsKt.h, HapticFeedback { haptics.add(it) })
        .apply { setContent(in0 { c, _ -> content(c as Composer); Unit }) }

    private fun UiNode.all(): List<UiNode> = listOf(this) + children.flatMap { it.all() }

    @Test
    fun anIndexedDictionaryRowShowsTogglesSwipesAndDeletes() {
        val repo = app().localDictionaryRepository
        val file = TestDictionaries.dz(folder.root, "En-Ru 2", "English-Russian")
        // The cast to Success makes a failed indexing fail the test with a ClassCastException.
        val indexed = runBlocking { repo.indexDictionary(FileEntry("En-Ru 2", file.path, File(folder.root, "en.idx").path), object : IndexingListener {}) }
        runBlocking { repo.addDictionary((indexed as DictionaryResult.Success<*>).data as DictionaryEntry) }
        var passes = 0
        var deleted: DictionaryEntry? = null
        // passes counts content runs, letting the test wait for a recomposition after the
        // repository changes.
        val c = compose { k ->
            passes++
            @Suppress("UNCHECKED_CAST")
            for (e in UiKit.collectAsState(k, repo.dictionariesFlow, repo.dictionariesFlow.value).getValue() as List<DictionaryEntry>)
                Helpers.dictionaryItem(e.rowInfo(), tm0 { runBlocking { repo.toggleDictionaryActive(e.path) }; Unit },
                    tm0 { deleted = e; Unit }, ModifierCompanion.e, null, false, k, 0)
        }
        val row = c.findByTag("dictionary_item")
        assertEquals(listOf("English-Russian", "DSL.DZ", "4 entries"), row.texts())
        assertTrue(c.findByTag("dictionary_switch_En_Ru_2").checked)

        // waitFor idles the main looper until the switch reads unchecked; a non-empty haptics list
        // shows feedback fired on the change.
        c.findByTag("dictionary_switch_En_Ru_2").onChange.f(false)
        waitFor { c.findByTag("dictionary_switch_En_Ru_2").takeUnless { it.checked } }
        assertTrue(haptics.isNotEmpty())

        // A 100-pixel drag to the left on the first node with gestures brings up a node of type
        // button.
        PointerInputScope.swipe(row.all().first { it.gestures().isNotEmpty() }, -100f)
        val delete = waitFor { c.root.all().firstOrNull { it.type == "button" } }
        // A new pass (the flag turned back on) keeps the remembered swipe: the row stays open.
        val before = passes
        runBlocking { repo.toggleDictionaryActive(file.path) }
        waitFor { passes.takeIf { it > before } }
        // While the row stays open no node carries the switch tag, yet the delete button found
        // earlier still works.
        assertNull(c.findByTag("dictionary_switch_En_Ru_2"))
        delete.click().a()
        assertEquals(file.path, waitFor { deleted }.path)
    }

    @Test
    fun searchResultRowsAreTaggedByPositionAndClickBack() {
        val clicked = ArrayList<Any?>()
        val hits = listOf("cat", "dog").map { SearchResult(it, "En-Ru.dsl.dz", DictionaryRecord(it, it, 0, 0, 1, "a.dsl", "En-Ru")) }
        val items = LazyPagingItems(hits)
        val c = compose { k ->
            Helpers.searchResults(items, en0 { clicked.add(it); Unit }, ModifierCompanion.e, LazyListState(), true, PaddingValues(0f, 0f, 0f, 0f), emptyList<Any>(), k, 0)
        }
        // Rows are tagged by list position from zero, so the second hit, dog, is
        // search_result_row_1.
        assertEquals("dog", c.findByTag("search_result_row_1").text)
        // The callback receives the whole SearchResult for cat, not just its text.
        c.root.all().first { it.tag() == "search_result" && "cat" in it.texts() }.click().a()
        assertEquals(listOf(hits[0]), clicked)
    }
}
