package M;

/**
 * The directionality scanner text/BidiFormatter walks: text a of length b, read position c and
 * the last char read d; e caches the directionality of the chars below U+0700.
 */
public final class a_2 {
    public static final byte[] e = new byte[0x700];

    static {
        for (int i = 0; i < e.length; i++) {
            e[i] = Character.getDirectionality(i);
        }
    }

    public final CharSequence a;
    public final int b;
    public int c;
    public char d;

    public a_2(CharSequence text) {
        this.a = text;
        this.b = text.length();
    }

    /** Steps back one code point and gives its directionality. */
    public final byte a() {
        d = a.charAt(c - 1);
        if (Character.isLowSurrogate(d)) {
            int codePoint = Character.codePointBefore(a, c);
            c -= Character.charCount(codePoint);
            return Character.getDirectionality(codePoint);
        }
        c--;
        return d < e.length ? e[d] : Character.getDirectionality(d);
    }
}
