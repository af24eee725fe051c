package app.callbacks;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.listeners.PhotoChoiceCallback;

/**
 * A runtime-permission request: send() asks the user for the permissions not yet granted and hands
 * every registered callback the answers (true for each granted one); with all granted already, the
 * answers come at once.
 */
public final class CallbackRegistry {
    public final FragmentActivity activity;
    public final String[] permissions;
    public final List<PhotoChoiceCallback> callbacks = new ArrayList<>();
    private ActivityResultLauncher<String[]> launcher;

    public CallbackRegistry(FragmentActivity activity, String... permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void send() {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            deliver();
            return;
        }
        launcher = activity.getActivityResultRegistry().register("permissions@" + System.identityHashCode(this),
                new ActivityResultContracts.RequestMultiplePermissions(), this::onResult);
        launcher.launch(missing.toArray(new String[0]));
    }

    private void onResult(Map<String, Boolean> answers) {
        launcher.unregister();
        deliver();
    }

    /** Callbacks may remove themselves while they run. */
    private void deliver() {
        ArrayList<Boolean> granted = new ArrayList<>();
        for (String permission : permissions) {
            granted.add(ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED);
        }
        for (PhotoChoiceCallback callback : new ArrayList<>(callbacks)) {
            callback.showPhotoChoice(granted);
        }
    }
}
