package unnamed;

// Stands in for the alignment-line table of a placeable: a the size, b the keys, c the values,
// d each entry's state (3 new, 1 changed, 0 unchanged, 2 stale), parallel arrays of 8 at first.
public final class AlignmentLines {
    public int a;
    public AlignmentLine[] b = new AlignmentLine[8];
    public float[] c = new float[8];
    public byte[] d = new byte[8];
}
