package D;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * AndroidX ContextCompat under its short name; each member hands on to it.
 */
public final class b_2 {
    private b_2() {
    }

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static <T> T b(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
