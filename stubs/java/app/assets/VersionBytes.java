package app.assets;

/**
 * Stand-in for the profile installer's ProfileVersion (package-private in the library): the
 * version marker a device's ART profile file starts with, by Android release.
 */
public final class VersionBytes {
    public static final byte[] API_26 = {'0', '0', '5', '\0'};
    public static final byte[] API_27 = {'0', '0', '9', '\0'};
    public static final byte[] API_28 = {'0', '1', '0', '\0'};
    public static final byte[] API_31 = {'0', '1', '5', '\0'};

    private VersionBytes() {
    }
}
