package unnamed;

// Stands in for Compose foundation's LazyLayoutBeyondBoundsInfo: a the registered intervals.
public final class jm {
    public final wf1 a = new wf1(0, new Object[16]);
}
