package x1;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;
import java.util.List;

import adapters.MyGamesListAdapter;

/**
 * The list adapter base under its short name: o(holder, item) is convert, q() getContext(), d the
 * shown list (d() redraws it), m adds an item, w shows these items instead, u removes a row, l
 * registers the row's clickable views, e(position) redraws one row.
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

    public void e(int position) {
        notifyItemChanged(position);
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
}
