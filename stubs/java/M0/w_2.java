package M0;

import android.util.Log;

/** Stand-in for WorkManager's logger under its short name: e() the shared one, a(tag, message) logs at debug level. */
public class w_2 {
    private static final w_2 LOGGER = new w_2();

    public static w_2 e() {
        return LOGGER;
    }

    public void a(String tag, String message) {
        Log.d(tag, message);
    }
}
