package unnamed;

/** Close the open entry. */
public final class v62 implements y62 {
    public static final v62 a = new v62();

    private v62() {}
}
