/*
 * A coroutine body that passes the view model's current query to SearchJobs.search. Each e call
 * builds a fresh copy through r and runs it, and the started flag lets a resumed body finish
 * without calling the search a second time.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Re-runs the view model's current query (the dictionaries changed). */
public final class SearchTask extends cl2 implements in0 {
    private final SearchViewModel viewModel;
    private final byte kind;
    private boolean started;

    public SearchTask(SearchViewModel viewModel, hy completion, byte kind) {
        super(2, completion);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object e(Object scope, Object completion) {
        return ((SearchTask) r((hy) completion, scope)).t(Unit.INSTANCE);
    }

    @Override
    public hy r(hy completion, Object value) {
        return new SearchTask(viewModel, completion, kind);
    }

    @Override
    public Object t(Object result) {
        tt1.y(result);
        if (started) {
            return Unit.INSTANCE;
        }
        started = true;
        // The query is read from searchQuery when the body runs, not when the task is built. If
        // the search suspends, the suspension marker is returned so the caller waits.
        Object done = SearchJobs.search(viewModel, (String) viewModel.searchQuery.getValue(), this);
        return done == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? done : Unit.INSTANCE;
    }
}
