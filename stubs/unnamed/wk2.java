package unnamed;

import kotlinx.coroutines.CompletableJob;

// Stands in for kotlinx's CompletableJob (SupervisorJob()) as a context element: hands on to a real one.
public final class wk2 extends py.W {
    public wk2(CompletableJob job) { super(job); }
}
