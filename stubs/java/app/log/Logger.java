package app.log;

/** Stand-in for WorkManager's Logger (WorkManager is not part of the build): its log tags. */
public final class Logger {
    private Logger() {
    }

    /** "WM-" and the tag, cut so the whole stays within Android's 23 characters. */
    public static String tagFor(String tag) {
        return "WM-" + (tag.length() >= 20 ? tag.substring(0, 20) : tag);
    }
}
