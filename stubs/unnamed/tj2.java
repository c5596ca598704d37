package unnamed;

/** Stands in for kotlin.text StringsKt (isBlank, trim, removeSuffix) under its short name. */
public final class tj2 {
    private tj2() {}

    public static boolean W(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence o0(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }

    public static String e0(String s, CharSequence suffix) {
        return kotlin.text.StringsKt.removeSuffix(s, suffix);
    }

    /** A file name from a path (after the last '/'). */
    public static String k0(String s) {
        return kotlin.text.StringsKt.substringAfterLast(s, '/', s);
    }
}
