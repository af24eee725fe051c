/*
 * Thin static wrappers over platform calls that read SDK extension versions and the process exit
 * history from ActivityManager.
 */
package app.accessibility.compat;

import android.app.ActivityManager;
import android.os.ext.SdkExtensions;

import java.util.List;

public abstract class ExtensionHelper {
    public static int getAdServicesExtensionVersion() {
        int version = SdkExtensions.getExtensionVersion(1000000);
        return version;
    }

    public static List getHistoricalExitReasons(ActivityManager manager) {
        // A null package name with pid 0 and a max count of 0 leaves the query unfiltered and
        // unlimited.
        List info = manager.getHistoricalProcessExitReasons((String) null, 0, 0);
        return info;
    }

    public static int getRExtensionVersion() {
        int version = SdkExtensions.getExtensionVersion(30);
        return version;
    }
}
