/*
 * Converts density-independent pixels to whole screen pixels using the system display metrics.
 */
package app.ui.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import kotlin.jvm.internal.h;

public abstract class DimensionUtils {
    public static final DisplayMetrics displayMetrics;

    public static final int dpToPx(int dp) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the float result is truncated. For example,
        // at density 2.75, 54 dp gives 148.5 and the method returns 148.
        return (int) TypedValue.applyDimension(1, (float) dp, displayMetrics);
    }

    static {
        // The metrics are read once, when the class loads, from the system resources rather than
        // from an app context.
        Resources system = Resources.getSystem();
        h.b(system, "Resources.getSystem()");
        displayMetrics = system.getDisplayMetrics();
    }
}
