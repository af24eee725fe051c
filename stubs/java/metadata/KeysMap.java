package metadata;

import java.util.HashMap;

/** Stand-in for Crashlytics' key-value map (internal to the library). */
public class KeysMap {
    public final HashMap<String, String> entries = new HashMap<>();
}
