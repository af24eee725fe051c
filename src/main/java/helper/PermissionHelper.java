package helper;

import androidx.fragment.app.FragmentManager;

import rxpermission.PermissionFragment;
import rxpermission.RxPermissions;

/**
 * Finds or adds, once, the headless PermissionFragment in the fragment manager RxPermissions was
 * given; the fragment asks for permissions and keeps the pending requests.
 */
public final class PermissionHelper {
    public static final String TAG = "rxpermission.PermissionFragment";

    public final RxPermissions rxPermissions;
    public final FragmentManager fragmentManager;
    private PermissionFragment fragment;

    public PermissionHelper(RxPermissions rxPermissions, FragmentManager fragmentManager) {
        this.rxPermissions = rxPermissions;
        this.fragmentManager = fragmentManager;
    }

    public synchronized PermissionFragment getFragment() {
        if (fragment == null) {
            PermissionFragment existing = (PermissionFragment) fragmentManager.findFragmentByTag(TAG);
            if (existing == null) {
                existing = new PermissionFragment();
                fragmentManager.beginTransaction().add(existing, TAG).commitNow();
            }
            fragment = existing;
        }
        return fragment;
    }
}
