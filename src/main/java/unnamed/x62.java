package unnamed;

/** A word to open (a link inside an article). */
public final class x62 implements y62 {
    public final String a;

    public x62(String a) {
        this.a = a;
    }
}
