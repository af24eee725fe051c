package http;

import java.io.Closeable;

import buffer.ByteString;
import okhttp3.MediaType;

/** Stand-in for OkHttp's response body as the merged converter reads it: bytes, type and a cached reader. */
public class ResponseInput implements Closeable {
    public final ByteString bytes;
    public final MediaType type;
    public BufferedSource reader;

    public ResponseInput(ByteString bytes, MediaType type) {
        this.bytes = bytes;
        this.type = type;
    }

    public ByteString source() {
        return bytes;
    }

    public MediaType contentType() {
        return type;
    }

    @Override
    public void close() {
        reader = null;
    }
}
