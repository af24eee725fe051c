package spacing;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the list divider library the app was built with (not served): an item decoration
 * that leaves the builder's space between the rows of a RecyclerView, drawing nothing. Members as
 * the app calls them.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int size;
    public final boolean enabled;

    public SpacingDecoration(SpacingBuilder builder) {
        this.size = builder.size;
        this.enabled = builder.enabled;
    }

    public static SpacingBuilder builder(Context context) {
        return new SpacingBuilder(context);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Space goes above every row but the first.
        if (enabled && parent.getChildAdapterPosition(view) > 0) {
            outRect.top = size;
        }
    }
}
