package unnamed;

// Stands in for androidx.navigationevent's NavigationEventDispatcherOwner.
public interface mg1 {
    lg1 getNavigationEventDispatcher();
}
