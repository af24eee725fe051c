/*
 * Static shims over newer platform APIs for back callbacks, a messenger extra on an intent, and
 * Cleaner registration.
 */
package app.accessibility.compat;

import android.content.Intent;
import android.os.Messenger;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.back.BackCallback;

import java.lang.ref.Cleaner;

public abstract class PlatformHelper {
    public static OnBackInvokedCallback toBackCallback(Object callback) {
        return (OnBackInvokedCallback) callback;
    }

    public static Object getClientMessenger(Intent intent) {
        // Uses the typed getParcelableExtra, which returns null when the intent has no such extra.
        Messenger messenger = (Messenger) intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return messenger;
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // 1000000 is passed as the priority; the dispatcher offers back events to higher
        // priorities first.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

    public static void registerCleaner(Cleaner cleaner, Object object, Runnable runnable) {
        // The runnable runs once the object becomes phantom reachable, so it must not refer to the
        // object.
        cleaner.register(object, runnable);
    }
}
