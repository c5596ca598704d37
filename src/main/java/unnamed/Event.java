package unnamed;

/** An event sent to an EventListener: its name. */
public final class Event {
    public final String name;

    public Event(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
