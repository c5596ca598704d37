package unnamed;

// Stands in for okio's SegmentedByteString: segments and the directory of their end offsets.
public final class h82 {
    public final byte[][] i;
    public final int[] j;

    public h82(byte[][] segments, int[] directory) {
        this.i = segments;
        this.j = directory;
    }
}
