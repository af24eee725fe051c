package app.registration;

import androidx.recyclerview.widget.RecyclerView;

import q5.a_2;

/**
 * Adapter data observer: kind 0 runs target (a Function0) after every change of the adapter's
 * data, so a view that depends on the list stays in step with it.
 */
public final class DeferredLayoutRunnable extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final Object target;

    public DeferredLayoutRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        ((a_2) target).a();
    }

    @Override
    public final void onItemRangeChanged(int start, int count) {
        onChanged();
    }

    @Override
    public final void onItemRangeInserted(int start, int count) {
        onChanged();
    }

    @Override
    public final void onItemRangeRemoved(int start, int count) {
        onChanged();
    }
}
