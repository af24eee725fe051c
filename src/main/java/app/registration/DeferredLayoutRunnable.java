package app.registration;

import O.Y;

import androidx.recyclerview.widget.RecyclerView;

import java.util.WeakHashMap;

/**
 * target must be a RecyclerView, because runLayout casts it and throws ClassCastException
 * otherwise.
 */
public final class DeferredLayoutRunnable {
    public final int kind;
    public final Object target;

    public DeferredLayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void onRangeChanged(int start, int count) {}

    /**
     * Posts the pending update on the next animation frame when both flags are set,
     * otherwise marks the view for layout and requests one.
     */
    public void runLayout() {
        int[] array = RecyclerView.M0;
        RecyclerView recyclerView = (RecyclerView) this.target;
        // The animation-frame post happens only when both G and F are true. Otherwise a layout is
        // requested.
        if (recyclerView.G && recyclerView.F) {
            WeakHashMap weakHashMap = Y.a;
            recyclerView.postOnAnimation(recyclerView.v_3);
            return;
        }
        recyclerView.N = true;
        recyclerView.requestLayout();
    }
}
