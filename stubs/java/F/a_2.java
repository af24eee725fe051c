package F;

import androidx.core.graphics.ColorUtils;

/** AndroidX ColorUtils under its short name. */
public final class a_2 {
    private a_2() {
    }

    public static int d(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }
}
