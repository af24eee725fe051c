package app.text;

/**
 * Joins the parts of the first commit's string templates as text, in the order given.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(Object first, Object second, Object third) {
        return first + String.valueOf(second) + third;
    }

    public static String join(Object first, Object second, Object third) {
        return concat(first, second, third);
    }

    public static String joinNumber(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String format(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concatInt(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    /** The label, then count and total with the separator between: "команд 3/8". */
    public static String formatRatio(int count, int total, String label, String separator) {
        return label + count + separator + total;
    }
}
