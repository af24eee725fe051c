/*
 * Keeps its gesture state in the shared Ref holders passed in, so every event of one gesture reads
 * what ACTION_DOWN stored there. Each handled action returns true so the row keeps receiving the
 * gesture; only unlisted actions return false.
 */
package app.reminders;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import app.notifications.listeners.MultiActionCallback;

import kotlin.jvm.internal.FloatRef;
import kotlin.jvm.internal.IntRef;

/**
 * Swipe-to-delete on a notice row: the row follows a leftward drag past the touch slop; let go
 * beyond a third of its width it is dismissed (onDismiss gets the wrapper), otherwise it slides
 * back. A touch that never became a swipe is a click.
 */
public final class NotificationSwipeListener implements View.OnTouchListener {
    public final IntRef pointerId;
    public final FloatRef downX;
    public final FloatRef downY;
    /** 1 while the row is being swiped. */
    public final IntRef swiping;
    public final int touchSlop;
    public final MultiActionCallback onDismiss;
    public final FrameLayout wrapper;

    public NotificationSwipeListener(IntRef pointerId, FloatRef downX, FloatRef downY, IntRef swiping, int touchSlop,
                                     MultiActionCallback onDismiss, FrameLayout wrapper) {
        this.pointerId = pointerId;
        this.downX = downX;
        this.downY = downY;
        this.swiping = swiping;
        this.touchSlop = touchSlop;
        this.onDismiss = onDismiss;
        this.wrapper = wrapper;
    }

    @Override
    public boolean onTouch(View row, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because they stay steady while the row itself
                // moves under the finger.
                pointerId.element = event.getPointerId(0);
                downX.element = event.getRawX();
                downY.element = event.getRawY();
                swiping.element = 0;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - downX.element;
                float dy = event.getRawY() - downY.element;
                // A swipe starts once, and only when the move is leftward past the slop and more
                // horizontal than vertical. With slop 16, dx -20 and dy 5 start it, while dx -20
                // and dy 30 do not.
                if (swiping.element == 0 && dx < -touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    swiping.element = 1;
                    // Once the swipe has begun, this stops the parent list from taking the gesture
                    // over as a scroll.
                    row.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (swiping.element == 1) {
                    // Clamped at 0, so dragging back to the right stops the row at its resting
                    // place.
                    row.setTranslationX(Math.min(0f, dx));
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                if (swiping.element == 0) {
                    row.performClick();
                } else if (-row.getTranslationX() > row.getWidth() / 3f) {
                    row.animate().translationX(-row.getWidth()).withEndAction(() -> onDismiss.invoke(wrapper)).start();
                } else {
                    row.animate().translationX(0f).start();
                }
                swiping.element = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                row.animate().translationX(0f).start();
                swiping.element = 0;
                return true;
            default:
                return false;
        }
    }
}
