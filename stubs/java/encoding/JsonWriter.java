package encoding;

import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

/** Stand-in for Firebase's JSON encoding writer: writes an object as JSON, through Gson. */
public class JsonWriter {
    public final Writer writer;
    private final boolean ignoreNullValues;

    /**
     * The encoder maps and the fallback are ignored in this stub. Gson's reflection encodes each
     * value instead of the encoders registered as Firebase does.
     */
    public JsonWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonWriter encode(Object value) throws IOException {
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        builder.create().toJson(value, writer);
        return this;
    }

    public void close() throws IOException {
        writer.flush();
    }
}
