package B3;

import com.google.gson.Gson;

/** Stand-in for Firebase's JSON data encoder: m(value) is the value as JSON, through Gson. */
public final class b_2 {
    public static final b_2 a = new b_2();
    private final Gson gson = new Gson();

    public String m(Object value) {
        return gson.toJson(value);
    }
}
