package unnamed;

// Stands in for Compose UI's layout measure policy that stacks children at the top start (b).
public final class TopStartMeasurePolicy {
    public static final MeasurePolicy b = new MeasurePolicy(z4.f, false);
}
