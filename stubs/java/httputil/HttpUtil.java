package httputil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.internal.Util;
import okio.BufferedSource;

/** OkHttp's byte-order-mark charset rule under the first commit's name: the charset a body's BOM names (and skips), else the given one. */
public final class HttpUtil {
    public static Charset readBomAsCharset(BufferedSource source, Charset fallback) throws IOException {
        return Util.bomAwareCharset(source, fallback);
    }
}
