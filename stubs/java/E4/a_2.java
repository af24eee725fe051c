package E4;

/**
 * A text direction heuristic: the rule (M.g) decides when it finds a strong char, else the
 * default direction holds; with no rule the default always holds.
 */
public final class a_2 {
    private final M.g algorithm;
    private final boolean defaultIsRtl;

    public a_2(M.g algorithm, boolean defaultIsRtl) {
        this.algorithm = algorithm;
        this.defaultIsRtl = defaultIsRtl;
    }

    /** Whether the first count chars of text read right to left. */
    public final boolean g(int count, CharSequence text) {
        if (algorithm == null) {
            return defaultIsRtl;
        }
        switch (algorithm.b(text, 0, count)) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return defaultIsRtl;
        }
    }
}
