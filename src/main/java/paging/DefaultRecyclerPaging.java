/*
 * Turns a RecyclerView's scroll callbacks into snap-position changes. When the behaviour selects a
 * callback, it calls notifyIfChanged. That method asks the snap helper for the snapped view, reads
 * its adapter position and reports it only when it differs from the last position reported. The
 * last position is kept per listener instance.
 */
package paging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Scroll listener of a list paged by a snap helper: tells the listener each time the snapped
 * position changes, while scrolling or when the list comes to rest, as the behaviour says.
 */
public final class DefaultRecyclerPaging extends RecyclerView.OnScrollListener {
    public final SnapHelper snapHelper;
    public final SnapNotifyBehavior behavior;
    public final OnSnapPositionChangeListener listener;
    /**
     * Last position reported; it starts at NO_POSITION, so the first valid position found is
     * always reported.
     */
    private int snapPosition = RecyclerView.NO_POSITION;

    public DefaultRecyclerPaging(SnapHelper snapHelper, SnapNotifyBehavior behavior, OnSnapPositionChangeListener listener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (behavior == SnapNotifyBehavior.NOTIFY_ON_SCROLL) {
            notifyIfChanged(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (behavior == SnapNotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
            notifyIfChanged(recyclerView);
        }
    }

    private void notifyIfChanged(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        int position = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
        // A missing layout manager or snap view gives NO_POSITION, which is never reported. For
        // example, a scroll from 3 that settles on 3 again stays silent, while one that reaches 4
        // reports 4.
        if (position != RecyclerView.NO_POSITION && position != snapPosition) {
            snapPosition = position;
            listener.onSnapPositionChange(position);
        }
    }
}
