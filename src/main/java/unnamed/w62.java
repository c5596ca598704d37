package unnamed;

/** Clear: empties the query, the stored query, the history and the selection. */
public final class w62 implements y62 {
    public static final w62 a = new w62();

    private w62() {}
}
