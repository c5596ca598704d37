package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * A view model holding the application; d() is its clearing. It also keeps the scan bookkeeping that
 * SearchStateReducer updates for the search view model (the only subclass).
 */
public abstract class ApplicationHolder extends ViewModel {
    public final Application application;

    public boolean scanStarted;
    public boolean retryPending;
    public boolean completionHandled;
    public boolean historyHandled;
    public Object pendingEvent = NoEvent.INSTANCE;
    /** Paths of dictionaries changed during a scan, synced when it ends. */
    public final Set<String> pendingKeys = new LinkedHashSet<>();
    public final MutableStateFlow<Object> emitter = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<SearchMessage> stateFlow = StateFlowKt.MutableStateFlow(new SearchMessage(null));

    protected ApplicationHolder(Application application) {
        this.application = application;
    }

    @Override
    protected final void onCleared() {
        d();
    }

    public void d() {
    }
}
