package unnamed;

/** Stands in for kotlin.text's String.endsWith(suffix, ignoreCase); hands on to kotlin-stdlib. */
public final class ak2 {
    private ak2() {
    }

    public static boolean A(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }
}
