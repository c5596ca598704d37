package unnamed;

// Stands in for androidx.activity's OnBackPressedDispatcherOwner (the launcher activity): b() its dispatcher.
public interface pj1 {
    oj1 b();
}
