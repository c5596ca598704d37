package unnamed;

// Stands in for Compose foundation's RowMeasurePolicy.
public final class o32 extends ub1 {
    public o32(bg arrangement, rk alignment) { super("row", alignment, arrangement, false); }
}
