package json;

import com.google.gson.GsonBuilder;

import java.io.Writer;
import java.util.Map;

/**
 * Stand-in for Firebase encoders' JSON writer: writes each object added as JSON (through Gson).
 */
public final class JsonObjectWriter {
    public final Writer writer;
    public final boolean ignoreNullValues;

    /**
     * Ignores the three encoder arguments, which Firebase's writer encodes with; Gson encodes
     * here.
     */
    public JsonObjectWriter(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonObjectWriter add(Object value) {
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        builder.create().toJson(value, writer);
        return this;
    }

    public void finish() throws java.io.IOException {
        writer.flush();
    }
}
