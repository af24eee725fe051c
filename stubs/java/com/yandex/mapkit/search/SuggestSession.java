package com.yandex.mapkit.search;

import android.os.Handler;
import android.os.Looper;

import com.yandex.mapkit.geometry.BoundingBox;

import java.util.ArrayList;

/**
 * Stand-in for Yandex MapKit's SuggestSession: suggestions come from the places in the data file
 * (see Places) and reach the listener on the main looper. A new request or reset drops the answer
 * still on its way.
 */
public class SuggestSession {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable pending;

    public interface SuggestListener {
        void onResponse(SuggestResponse response);

        void onError(com.yandex.runtime.Error error);
    }

    SuggestSession() {
    }

    public void suggest(String text, BoundingBox window, SuggestOptions options, SuggestListener listener) {
        reset();
        SuggestResponse response = new SuggestResponse(
                (options.suggestTypes & SuggestType.GEO.value) != 0 ? Places.suggest(text) : new ArrayList<>());
        pending = () -> listener.onResponse(response);
        handler.post(pending);
    }

    public void reset() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }
}
