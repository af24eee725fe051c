package metadata;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import org.json.JSONObject;

/** Stand-in for Crashlytics' metadata files (internal to the library): keys go to a JSON file per session. */
public class MetadataStore {
    public final File directory;

    public MetadataStore(File directory) {
        this.directory = directory;
    }

    public void writeKeys(String sessionId, Map<String, String> keys, boolean isInternal) {
        File file = new File(directory, sessionId + (isInternal ? "internal-keys" : "keys"));
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(new JSONObject(keys).toString());
        } catch (IOException e) {
            android.util.Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
        }
    }
}
