package unnamed;

// Stands in for Compose foundation's ColumnMeasurePolicy.
public final class jt extends ub1 {
    public jt(bg arrangement, qk alignment) { super("column", alignment, arrangement, false); }
}
