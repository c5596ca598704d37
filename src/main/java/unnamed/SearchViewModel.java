/*
 * Holds the search screen state: query, selected entry, page and filter live in yi2 holders
 * exposed as read-only flows, and the query is restored from saved state on creation. Query
 * changes are joined with the enabled dictionaries and transformed by SearchFlowStep into
 * resultFlow. performSearch replaces the running search job, handleEvent routes UI events, and d()
 * tears everything down.
 */
package unnamed;

import android.app.Application;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/** Input events can be dispatched via [handleEvent]. */
public final class SearchViewModel extends ApplicationHolder {

	public final DictionaryManager appState;
	public final SettingsRepository dataSource;
	public final SearchSavedState historyStore;

	/**
	 * Access-ordered because the third constructor argument is true, so reads move an entry to the
	 * end; d() clears it while holding its monitor.
	 */
	public final LinkedHashMap cache;
	/**
	 * Back stack of opened entries: goBack pops from it, and clearing the query or choosing a
	 * record empties it.
	 */
	public final EntryBackStack history;

	public final yi2 searchQuery;
	public final yi2 selectedItem;
	public final yi2 pageState;
	public final yi2 filterState;
	public final sy1 resultFlow;
	public final pd2 channel;
	public final uy1 statusFlow;

	public StandaloneCoroutine searchJob;
	public StandaloneCoroutine resultState;
	public final ml2 pendingLoader;
	public final uy1 selectedItemFlow;
	public final uy1 searchQueryFlow;
	public final uy1 pageStateFlow;
	public final uy1 filterStateFlow;
	public final sy1 eventChannelFlow;

	public SearchViewModel(Application application, DictionaryManager appState, SettingsRepository dataSource, SearchSavedState historyStore) {
		super(application);
		this.appState = appState;
		this.dataSource = dataSource;
		this.historyStore = historyStore;

		// Restore the saved query; a stored value of the wrong type is discarded.
		SavedStateMaps savedState = historyStore.b;
		LinkedHashMap stickyQueries = (LinkedHashMap) savedState.e;
		LinkedHashMap lastQueries = (LinkedHashMap) savedState.h;

		Object value;
		try {
			// A live state holder in lastQueries wins; a null value in it, or no holder at all,
			// falls back to the plain stickyQueries entry.
			yi2 stateFlow = (yi2) lastQueries.get("search_query");
			if (stateFlow != null) {
				value = stateFlow.getValue();
				if (value == null) {
					value = stickyQueries.get("search_query");
				}
			} else {
				value = stickyQueries.get("search_query");
			}
		} catch (ClassCastException e) {
			// A failed cast removes the key from all three saved maps, so the query starts out
			// empty.
			stickyQueries.remove("search_query");
			((LinkedHashMap) savedState.g).remove("search_query");
			lastQueries.remove("search_query");
			value = null;
		}
		String saved = (String) value;

		// With nothing saved, the query starts as an empty string and is never null.
		this.searchQuery = AboutComposables.wrapNullable(saved == null ? "" : saved);
		this.searchQueryFlow = rq.k(this.searchQuery);

		this.pageState = AboutComposables.wrapNullable(new DictionaryResult(0, 0));
		this.pageStateFlow = rq.k(this.pageState);

		this.filterState = AboutComposables.wrapNullable(null);
		this.filterStateFlow = rq.k(this.filterState);
		this.selectedItem = AboutComposables.wrapNullable(null);
		this.selectedItemFlow = rq.k(this.selectedItem);

		this.channel = wx0.h(1, 5, null);
		this.eventChannelFlow = new sy1(this.channel, null);
		this.statusFlow = rq.O(this.dataSource.n, i10.v(this), new ti2(5000L), CollectionsKt.emptyList());
		SearchRepositoryInit loaderSource = new SearchRepositoryInit(this, (byte) 1);
		this.pendingLoader = new ml2(loaderSource);
		this.cache = new LinkedHashMap(50, 0.75F, true);
		this.history = new EntryBackStack();

		uy1 dictionaries = this.appState.dictionariesFlow;
		MappedSearchFlow dictionaryMapping = new MappedSearchFlow(dictionaries, (byte) 0);
		SameDictionariesCheck equivalence = new SameDictionariesCheck((byte) 26);
		SearchKeyStep keySelector = i10.m;
		bw2.k(2, equivalence);
		g90 distinctDictionaries = i10.r(dictionaryMapping, keySelector, equivalence);
		es scope = i10.v(this);
		ti2 started = new ti2(5000L);
		// The current dictionary list is read once here, and its enabled subset becomes the
		// starting value of enabledDictionariesFlow.
		Iterable currentDictionaries = (Iterable)this.appState.dictionariesFlow.e.getValue();
		ArrayList enabledDictionaries = new ArrayList();
		// Initial value: only the dictionaries whose flag is set
		for (Object item : currentDictionaries) {
			if (((DictionaryEntry) item).d) {
				enabledDictionaries.add(item);
			}
		}
		uy1 enabledDictionariesFlow = rq.O(distinctDictionaries, scope, started, enabledDictionaries);
		uy1 dictionarySource = this.appState.dictionariesFlow;
		hj0 dictionaryChanges = i10.q(new MappedSearchFlow(dictionarySource, (byte) 1));
		LambdaTask onDictionaries = new LambdaTask((byte) 15, null, this);
		wj0 dictionaryWatcher = new wj0(dictionaryChanges, onDictionaries, (byte) 3);
		// The dictionary watcher is launched in the view model scope right at construction.
		wx0.t(i10.v(this), null, null, new nf((byte) 6, null, dictionaryWatcher), 3);

		g90 queries = i10.r(new MappedSearchFlow(this.searchQueryFlow, (byte) 2), new SearchKeyStep((byte) 17), i10.n);
		PassOnStep queryTransform = new PassOnStep(3, null, (byte) 1);
		int ignored = ik0.a;
		bf0 context;
		dn overflow;
		qq queryResults = new qq(queryTransform, queries, context = bf0.e, -2, overflow = dn.SUSPEND);
		CombineStep combiner = new CombineStep(3, null);
		// The query stream and enabledDictionariesFlow are joined by CombineStep, and then
		// SearchFlowStep, bound to this view model, transforms the joined values.
		qk0 combined = new qk0(queryResults, enabledDictionariesFlow, combiner);
		SearchFlowStep resultTransform = new SearchFlowStep(null, this);
		qq transformedResults = new qq(resultTransform, combined, context, -2, overflow);
		es shareScope = i10.v(this);
		SearchFlowStep scopeTransform = new SearchFlowStep((byte) 1, null, shareScope);
		hj0 results = iu1.x(new mj0(transformedResults, scopeTransform, null, (byte) 1));
		PassOnStep resultMapper = new PassOnStep(3, null, (byte) 0);
		results.getClass();
		mj0 mappedResults = new mj0(results, resultMapper, null, (byte) 0);
		wb wrappedResults = new wb(mappedResults, (byte) 7);
		vo startValues = new vo(wrappedResults, (byte) 0);
		StartEmptyStep startAction = new StartEmptyStep(2, null, (byte) 1);
		wj0 startedResults = new wj0(startAction, startValues);
		CatchEmptyStep catchHandler = new CatchEmptyStep(3, null, (byte) 0);
		// The finished pipeline is shared by hand: rq.o yields the buffer settings, context and
		// upstream, sharedFlow is built from them, and fh receives the mode, upstream, sharedFlow
		// and the wx0.r sentinel.
		g9 sharing = rq.o(new uj0(startedResults, catchHandler, (byte) 0));
		pd2 sharedFlow = wx0.g(1, sharing.a, (dn) sharing.c);
		py sharingContext = (py)sharing.d;
		hj0 upstream = (hj0)sharing.b;
		SentinelValue initialValue = wx0.r;
		SerializerHolder firstMode = wd2.a;
		SerializerHolder sharingMode = wd2.b;
		cz start;
		// start is only ever UNDISPATCHED or DEFAULT, so the non-lazy StandaloneCoroutine below is
		// the one built.
		if (sharingMode != firstMode) {
			start = cz.UNDISPATCHED;
		} else {
			start = cz.DEFAULT;
		}
		fh sharingBlock = new fh(sharingMode, upstream, sharedFlow, initialValue, null, (byte) 3);
		py coroutineContext = ErrorUtils.F(shareScope, sharingContext);
		StandaloneCoroutine sharingJob;
		if (start == cz.LAZY) {
			sharingJob = new LazyStandaloneCoroutine(coroutineContext, sharingBlock);
		} else {
			sharingJob = new StandaloneCoroutine(coroutineContext, true);
		}
		// p0 launches the sharing block with the chosen start mode, and resultFlow pairs
		// sharedFlow with this job.
		sharingJob.p0(start, sharingJob, sharingBlock);
		this.resultFlow = new sy1(sharedFlow, sharingJob);
	}

	// ---------------------------------------------------------------------
	//  Public API
	// ---------------------------------------------------------------------

	@Override public /* override */ void d() {
		// On teardown the running search is cancelled, the current query is handed to
		// historyStore, the cache is emptied under its lock, and the token buffer gets d(-1).
		yy0 job = this.searchJob;
		if (job != null) {
			job.c(null);
		}
		this.historyStore.a(this.searchQuery.getValue());
		synchronized (this.cache) {
			this.cache.clear();
		}
		HtmlTextParser.tokenBuffer.d(-1);
	}

	/** Handle a user-initiated search submit. */
	public final void submitQuery(String query) {
		// bu1.L runs before trimming; the trimmed text goes to channel first, and then
		// performSearch trims it again and starts the search.
		String trimmed = StringsKt.trim(bu1.L(query)).toString();
		this.channel.l(trimmed);
		this.performSearch(trimmed);
	}

	/** Navigate backwards in history stack. */
	public final boolean goBack() {
		EntryBackStack history = this.history;
		// An empty stack returns false and leaves the selection as it is; otherwise the popped
		// entry becomes the selection.
		OpenedEntry previous = (OpenedEntry)(history.isEmpty() ? null : history.removeLast());
		if (previous == null) {
			return false;
		}
		yi2 selectedItem = this.selectedItem;
		selectedItem.getClass();
		selectedItem.o(null, previous);
		return true;
	}

	/** Dispatch a UI event. */
	public final void handleEvent(SearchEvent event) {
		// ClearSearch.a clears query, stored query, history and selection; CloseEntry.a clears only history and
		// selection.
		boolean equals = event.equals(ClearSearch.a);
		yi2 selectedItem = this.selectedItem;
		EntryBackStack history = this.history;
		if (equals) {
			yi2 searchQuery = this.searchQuery;
			searchQuery.getClass();
			searchQuery.o(null, "");
			this.historyStore.a("");
			history.clear();
			selectedItem.n(null);
		} else if (event instanceof RecordChosen) {
			// Choosing a record empties the back stack, searches its f text unless that text is
			// blank or already last in the status list, and opens the record in a separate
			// coroutine.
			history.clear();
			DictionaryRecord record = ((RecordChosen)event).a;
			this.searchIfNotEmpty(record.f);
			wx0.t(i10.v(this), null, null, new OpenRecordJob(this, record, null), 3);
		} else if (event.equals(CloseEntry.a)) {
			history.clear();
			selectedItem.n(null);
		} else if (event instanceof OpenWord) {
			// OpenWord only launches MediaLoadingCoroutine mode 5 with the word; query, history
			// and selection are not touched here.
			String query = ((OpenWord)event).a;
			wx0.t(i10.v(this), null, null, new MediaLoadingCoroutine(query, this, null, (byte) 5), 3);
		} else {
			// Any other event goes to rt1.v, and the throw null after it means this branch never
			// returns normally.
			rt1.v(event);
			throw null;
		}
	}

	// ---------------------------------------------------------------------
	//  Search internals
	// ---------------------------------------------------------------------

	public final void performSearch(String query) {
		query.getClass();
		String trimmed = StringsKt.trim(bu1.L(query)).toString();
		this.searchQuery.n(trimmed);
		// A blank query clears history and selection but still launches a search job below.
		if (StringsKt.isBlank(trimmed)) {
			this.history.clear();
			this.selectedItem.n(null);
		}
		// Cancelling first keeps one tracked search, e.g. performSearch("c") followed by
		// performSearch("ca") cancels the job for "c".
		yy0 job = this.searchJob;
		if (job != null) {
			job.c(null);
		}
		this.searchJob = wx0.t(i10.v(this), null, null, new SearchJob(this, trimmed, null, (byte) 0), 3);
	}

	public final void searchIfNotEmpty(String query) {
		// Only StringsKt.trim is applied here, not bu1.L as in performSearch.
		String trimmed = StringsKt.trim(query).toString();
		// No search is launched when the query equals CollectionsKt.lastOrNull of the current statusFlow list.
		if (!(StringsKt.isBlank(trimmed) || Intrinsics.areEqual(CollectionsKt.lastOrNull((List)this.statusFlow.e.getValue()), trimmed))) {
			// This job is not stored in searchJob, so performSearch and d() do not cancel it. For
			// example, "  cat " becomes "cat" and is skipped if the status list ends with "cat".
			wx0.t(i10.v(this), null, null, new SearchJob(this, trimmed, null, (byte) 1), 3);
		}
	}
}
