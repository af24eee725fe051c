package spacing;

import android.content.Context;

/**
 * Part of the list-spacing stand-in (see SpacingDecoration): the settings a decoration is built
 * from.
 */
public final class SpacingBuilder {
    public final Context context;
    /** Space between two rows, in pixels. */
    public int size;
    /** Whether the decoration adds space at all. */
    public boolean enabled;

    public SpacingBuilder(Context context) {
        this.context = context;
    }

    /** The default space: 8dp. */
    public void applyDefaults() {
        size = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }
}
