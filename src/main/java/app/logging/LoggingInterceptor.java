/*
 * Wraps each OkHttp call: it logs the request line, proceeds, then logs the answer's code with the
 * request's URL, reading the shared config on every call so field changes apply to later requests.
 */
package app.logging;

import android.util.Log;

import app.logconfig.LoggingConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs each request and its answer as its LoggingConfig says.
 */
public final class LoggingInterceptor implements Interceptor {
    public final LoggingConfig config;

    public LoggingInterceptor(LoggingConfig config) {
        this.config = config;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Level 0 or below skips logging; level 2 or more adds the headers on the next line.
        if (config.level > 0) {
            Log.println(config.priority, config.requestTag, request.method() + " " + request.url()
                    + (config.level > 1 ? "\n" + request.headers() : ""));
        }
        Response response = chain.proceed(request);
        if (config.level > 0) {
            Log.println(config.priority, config.responseTag, response.code() + " " + request.url()
                    + (config.level > 1 ? "\n" + response.headers() : ""));
        }
        return response;
    }
}
