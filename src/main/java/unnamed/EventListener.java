package unnamed;

/** Told of each event sent to it. */
public interface EventListener {
    void onEvent(Event e);
}
