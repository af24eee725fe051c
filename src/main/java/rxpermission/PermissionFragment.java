/*
 * Headless fragment that owns the map from permission name to the subject waiting for that
 * permission's result. It turns the platform's permission callback into one Permission emission
 * per name. Requests are made elsewhere with request code 42, after their subjects are put in
 * pendingRequests. Here each returned name is looked up and removed, then its subject emits the
 * result and completes.
 */
package rxpermission;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import subjects.PermissionSubject;

public class PermissionFragment extends Fragment
{
    public final HashMap pendingRequests = new HashMap();
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Retained across configuration changes, so pending subjects survive while the activity is
        // recreated.
        setRetainInstance(true);
    }


    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode != 42)
            return;
        // Rationale flags are read for all names before any subject is notified.
        boolean[] shouldShowRequestPermissionRationale = new boolean[permissions.length];
        for(int i = 0; i < permissions.length; i++)
            shouldShowRequestPermissionRationale[i] = shouldShowRequestPermissionRationale(permissions[i]);
        String[] arguments = permissions;
        int iterator_index = 0;
        while (iterator_index != arguments.length)
        {
            String permission = arguments[iterator_index];
            final HashMap pendingRequests = this.pendingRequests;
            PermissionSubject subject = (PermissionSubject) pendingRequests.get(permission);
            if(subject == null)
            {
                // Stops at the first name that has no subject. Later names in this result are left
                // unprocessed, and their subjects stay pending.
                Log.e("c", "RxPermissions.onRequestPermissionsResult invoked but didn't find the corresponding permission request.");
                return;
            }
            // Removed before emitting, so a later request for the same name creates a new subject
            // and asks again.
            pendingRequests.remove(permissions[iterator_index]);
            // A grant result of 0 is PackageManager.PERMISSION_GRANTED; any other value counts as
            // denied.
            boolean granted = grantResults[iterator_index] == 0 ? true : false;
            subject.onNext(new Permission(permissions[iterator_index], granted, shouldShowRequestPermissionRationale[iterator_index]));
            subject.onComplete();
            ++iterator_index;
        }
    }
}
