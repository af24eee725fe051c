package http;

import okhttp3.RequestBody;

/** OkHttp's request body from bytes, under the first commit's name. */
public final class RequestBodies {
    public static RequestBody create(byte[] bytes) {
        return RequestBody.create(null, bytes);
    }
}
