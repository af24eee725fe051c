package rxpermission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import subjects.PermissionSubject;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionFragmentTest {

    @Test
    public void theSystemsAnswerReachesEachPendingRequestAsGrantedOrDenied() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PermissionFragment fragment = new PermissionFragment();
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "permissions").commitNow();
        String fine = "android.permission.ACCESS_FINE_LOCATION";
        String camera = "android.permission.CAMERA";
        List<Object> answers = new ArrayList<>();
        PermissionSubject<Object> fineRequest = new PermissionSubject<>();
        PermissionSubject<Object> cameraRequest = new PermissionSubject<>();
        fineRequest.subscribe(answers::add, answers::add);
        cameraRequest.subscribe(answers::add, answers::add);
        fragment.pendingRequests.put(fine, fineRequest);
        fragment.pendingRequests.put(camera, cameraRequest);

        fragment.onRequestPermissionsResult(42, new String[]{fine, camera},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        assertEquals(2, answers.size());
        assertEquals(fine, ((Permission) answers.get(0)).name);
        assertTrue(((Permission) answers.get(0)).granted);
        assertEquals(camera, ((Permission) answers.get(1)).name);
        assertFalse(((Permission) answers.get(1)).granted);
        // Answered requests leave the fragment, so a later request asks again.
        assertTrue(fragment.pendingRequests.isEmpty());
    }
}
