package sessions;

import com.google.gson.Gson;

/**
 * Stand-in for Firebase sessions' event encoder: an event as JSON.
 */
public final class SessionEvents {
    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {
        public String encode(Object event) {
            return new Gson().toJson(event);
        }
    }

    private SessionEvents() {
    }
}
