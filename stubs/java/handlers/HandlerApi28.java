package handlers;

import android.os.Handler;
import android.os.Looper;

/** The platform's asynchronous handler (API 28) under the first commit's name. */
public final class HandlerApi28 {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
