package services;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Stand-in for Firebase messaging's request to a bound service: the task its answer completes.
 */
public final class BindRequest {
    public final TaskCompletionSource completion = new TaskCompletionSource();
}
