package x1;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import adapters.MyGamesListAdapter;

/**
 * The list adapter base under its short name: o(holder, item) is convert, q() getContext(), d the
 * shown list (d() redraws it), m adds an item, w shows these items instead, u removes a row, l
 * registers the row's clickable views, e(position) redraws one row (MyGamesListAdapter's), removeItem removes a row, setEmptyViews names the screen's
 * loading and empty views (loading until the first list arrives, then empty while there are no rows).
 */
public abstract class f_2 extends MyGamesListAdapter {
    public final List d;

    public f_2(int layoutResId, List data) {
        super(layoutResId, data);
        d = getData();
    }

    public void d() {
        notifyDataSetChanged();
    }

    public void m(Object item) {
        addData(item);
    }

    public void w(Collection list) {
        setList(list);
    }

    public void u(int position) {
        removeAt(position);
    }

    public void l(int... viewIds) {
        addChildClickViewIds(viewIds);
    }

    public abstract void o(BaseViewHolder holder, Object item);

    @Override
    protected void convert(BaseViewHolder holder, Object item) {
        o(holder, item);
    }

    public Context q() {
        return getContext();
    }

    public void removeItem(int position) {
        removeAt(position);
    }

    private RecyclerView list;
    private int loadingViewId;
    private int emptyViewId;
    private boolean loaded;

    public void setEmptyViews(int loadingViewId, int emptyViewId) {
        this.loadingViewId = loadingViewId;
        this.emptyViewId = emptyViewId;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loaded = true;
                showEmptyViews();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                showEmptyViews();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                loaded = true;
                showEmptyViews();
            }
        });
        showEmptyViews();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        list = recyclerView;
    }

    private void showEmptyViews() {
        if (list == null) {
            return;
        }
        View loading = list.getRootView().findViewById(loadingViewId);
        View empty = list.getRootView().findViewById(emptyViewId);
        if (loading != null) {
            loading.setVisibility(loaded ? View.GONE : View.VISIBLE);
        }
        if (empty != null) {
            empty.setVisibility(loaded && getData().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
