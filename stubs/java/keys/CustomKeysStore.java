package keys;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import metadata.CrashContext;
import metadata.KeysMap;

/**
 * Stand-in for Crashlytics' custom keys (internal to the library): the keys, marked when changed,
 * the write waiting to run, and where they are written.
 */
public class CustomKeysStore {
    public final AtomicMarkableReference<KeysMap> keysRef = new AtomicMarkableReference<>(new KeysMap(), false);
    public final AtomicReference<Object> pendingWrite = new AtomicReference<>();
    public CrashContext context;
    public boolean isInternal;
}
