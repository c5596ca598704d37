package unnamed;

/** A search screen event, dispatched through SearchViewModel.handleEvent. */
public interface y62 {
}
