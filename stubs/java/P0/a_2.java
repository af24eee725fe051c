package P0;

/**
 * Stand-in for ad-services' request conversions (library internals; the ads-adservices library is
 * not served): i a web source, j a web trigger, e a deletion request. The app builds none of these
 * requests, so there is nothing to convert.
 */
public final class a_2 {
    private a_2() {
    }

    public static void i() {
    }

    public static void j() {
    }

    public static void e() {
    }
}
