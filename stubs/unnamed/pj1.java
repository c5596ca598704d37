package unnamed;

// Stands in for androidx.activity's OnBackPressedDispatcherOwner: b() is its dispatcher.
public interface pj1 {
    oj1 b();
}
