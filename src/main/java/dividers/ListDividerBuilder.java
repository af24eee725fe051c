package dividers;

import android.content.Context;

import app.ui.util.DimensionUtils;

/** The look of a ListDivider: colour, thickness, side insets and whether the last row gets one. */
public final class ListDividerBuilder {
    public final Context context;
    public int color;
    public int size;
    public int inset;
    public boolean lastDividerVisible;

    public ListDividerBuilder(Context context) {
        this.context = context;
    }

    public ListDividerBuilder withDefaultColor() {
        color = 0x1F000000;
        return this;
    }

    public ListDividerBuilder withDefaultSize() {
        size = DimensionUtils.dpToPx(1);
        return this;
    }

    public ListDividerBuilder withDefaultInsets() {
        inset = DimensionUtils.dpToPx(16);
        return this;
    }
}
