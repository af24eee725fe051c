package json;

import java.io.Reader;

import com.google.gson.stream.JsonReader;

/** Gson's JSON reader under the first commit's name. */
public class JsonInput extends JsonReader {
    public JsonInput(Reader reader) {
        super(reader);
    }
}
