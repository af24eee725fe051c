/*
 * Leaves a strip of builder.size pixels below each row and paints it in builder.color, inset by
 * builder.inset on both sides; the last row gets none unless lastDividerVisible is set.
 * getItemOffsets and onDraw both ask hasDivider, so the reserved space and the drawing always
 * agree.
 */
package dividers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A line under each row of a list, as its builder describes it. */
public final class ListDivider extends RecyclerView.ItemDecoration {
    public final ListDividerBuilder builder;
    private final Paint paint = new Paint();

    public ListDivider(ListDividerBuilder builder) {
        this.builder = builder;
        // The colour is read once here, so changing builder.color later does not repaint.
        paint.setColor(builder.color);
    }

    public static ListDividerBuilder builder(Context context) {
        return new ListDividerBuilder(context);
    }

    private boolean hasDivider(View row, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(row);
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter, every row counts; with 5 items, positions 0 to 3 get a divider and
        // position 4 gets one only when lastDividerVisible is set.
        return builder.lastDividerVisible || adapter == null || position < adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, hasDivider(view, parent) ? builder.size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View row = parent.getChildAt(i);
            if (hasDivider(row, parent)) {
                // Fills the space getItemOffsets left below the row's bottom edge.
                canvas.drawRect(row.getLeft() + builder.inset, row.getBottom(), row.getRight() - builder.inset,
                        row.getBottom() + builder.size, paint);
            }
        }
    }
}
