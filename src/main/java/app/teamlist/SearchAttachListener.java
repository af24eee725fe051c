package app.teamlist;

import android.os.Handler;
import android.view.View;

/** Drops a search field's pending work when the field leaves the window (kind 0: a city field). */
public final class SearchAttachListener implements View.OnAttachStateChangeListener {
    public final int kind;
    public final Handler handler;

    public SearchAttachListener(int kind, Handler handler) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        handler.removeCallbacksAndMessages(null);
    }
}
