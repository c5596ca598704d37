package unnamed;

// Stands in for androidx.navigationevent's NavigationEventDispatcher: dispatches back events like oj1.
public class lg1 extends oj1 {
}
