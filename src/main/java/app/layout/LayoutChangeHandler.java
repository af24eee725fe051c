/*
 * Reacts to layout changes in one of two ways, chosen by kind, on a target of matching type. Kind
 * 0 casts the target to a BottomAppBar behaviour and then throws. Any other kind keeps an
 * overlay's bounds equal to its anchor view's drawing rect and moves its badge, but only while the
 * anchor is visible and an overlay exists.
 */
package app.layout;

import android.graphics.Rect;
import android.view.View;

import app.itemview.OverlayItemView;
import app.overlay.OverlayHost;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class LayoutChangeHandler implements View.OnLayoutChangeListener {
    public final int kind;
    public final Object target;

    public LayoutChangeHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                // This kind always fails with a NullPointerException
                ((BottomAppBar.Behavior) this.target).getClass();
                throw null;
            default:
                // The target must be an OverlayItemView, and it is then used through its
                // OverlayHost fields.
                OverlayHost host = (OverlayItemView) this.target;
                View view = host.anchorView;
                // 0 is View.VISIBLE, so an invisible or gone anchor, or a null overlay, leaves the
                // overlay's bounds as they were.
                if (view.getVisibility() != 0 || host.overlay == null) {
                    return;
                }
                Rect rect = new Rect();
                // The drawing rect is in the view's own coordinates and includes its scroll
                // offset; a 100x40 view that is not scrolled gives (0, 0, 100, 40).
                view.getDrawingRect(rect);
                host.overlay.setBounds(rect);
                host.overlay.updateBadgeCoordinates(view, null);
                break;
        }
    }
}
