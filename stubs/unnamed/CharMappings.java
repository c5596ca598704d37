package unnamed;

// Stands in for kotlinx.serialization's JSON CharMappings: b the token class of each char below '~'
// (0 other, 1 string char, 2 escape, 3 whitespace, 4 comma, 5 colon, 6/7 object, 8/9 list, 127 invalid).
public final class CharMappings {
    public static final byte[] b = new byte[126];

    static {
        for (int c = 0; c < 0x20; c++) b[c] = 127;
        b['\t'] = b['\n'] = b['\r'] = b[' '] = 3;
        b[','] = 4;
        b[':'] = 5;
        b['{'] = 6;
        b['}'] = 7;
        b['['] = 8;
        b[']'] = 9;
        b['"'] = 1;
        b['\\'] = 2;
    }
}
