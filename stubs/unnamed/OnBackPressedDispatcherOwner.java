package unnamed;

// Stands in for androidx.activity's OnBackPressedDispatcherOwner (the launcher activity): b() its dispatcher.
public interface OnBackPressedDispatcherOwner {
    OnBackPressedDispatcher b();
}
