package settings;

import java.io.File;

/** Stand-in for Crashlytics' file store: the directory its settings cache lives in. */
public class CrashContext {
    public final File filesDir;

    public CrashContext(File filesDir) {
        this.filesDir = filesDir;
    }
}
