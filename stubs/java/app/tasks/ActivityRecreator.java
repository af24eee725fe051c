package app.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * Stand-in for AppCompat's activity recreator (internal to the library): the framework fields and
 * methods a relaunch below API 28 goes through, looked up once; each is null where the platform
 * lacks it.
 */
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = field("mMainThread");
    public static final Field tokenField = field("mToken");
    public static final Method stopActivityMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    public static final Method stopActivityFallbackMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * This is looked up here on every API level, while AndroidX's ActivityRecreator leaves this
     * method null outside API 26 and 27.
     */
    public static final Method relaunchMethod = method("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, android.content.res.Configuration.class, android.content.res.Configuration.class,
            boolean.class, boolean.class);

    private static Field field(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable e) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            Method method = Class.forName("android.app.ActivityThread").getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method;
        } catch (Throwable e) {
            return null;
        }
    }
}
