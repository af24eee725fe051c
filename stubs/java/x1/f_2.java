package x1;

import android.content.Context;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import adapters.MyGamesListAdapter;

/**
 * The list adapter base under its short name: o(holder, item) is convert, q() getContext().
 */
public abstract class f_2 extends MyGamesListAdapter {
    public f_2(int layoutResId, List data) {
        super(layoutResId, data);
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
