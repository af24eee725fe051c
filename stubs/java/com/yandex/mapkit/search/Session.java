package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for Yandex MapKit's search Session: the answer is delivered on the main looper, as
 * MapKit does, unless the session is cancelled first.
 */
public class Session {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delivery;

    public interface SearchListener {
        void onSearchResponse(Response response);

        void onSearchError(com.yandex.runtime.Error error);
    }

    Session(Response response, SearchListener listener) {
        delivery = () -> listener.onSearchResponse(response);
        handler.post(delivery);
    }

    public void cancel() {
        handler.removeCallbacks(delivery);
    }
}
