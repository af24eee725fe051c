package shared;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stand-in for Firebase messaging's bound-service request (internal to the library): the intent and its completion. */
public class ServiceIntentRequest {
    public final Intent intent;
    public final TaskCompletionSource<Void> completion = new TaskCompletionSource<>();

    public ServiceIntentRequest(Intent intent) {
        this.intent = intent;
    }
}
