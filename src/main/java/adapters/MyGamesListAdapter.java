package adapters;

import java.util.ArrayList;
import java.util.List;

import androidx.recyclerview.widget.E_2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import clicks.OnItemChildClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;

/**
 * Base of the app's list adapters (BaseRecyclerViewAdapterHelper's quick adapter). items is the
 * shown list; a row click goes to itemListener or itemClickListener, a long click and a click on
 * a registered view of a row (registerViewTypes) to secondaryItemListener or itemLongClickListener.
 */
public abstract class MyGamesListAdapter extends BaseQuickAdapter<Object, BaseViewHolder> implements E_2 {
    public List items;
    /** The shown list again, under the name the click handlers read. */
    public List data;
    public ItemClickListener itemListener;
    public ItemClickListener itemClickListener;
    public ItemLongClickListener secondaryItemListener;
    public ItemLongClickListener itemLongClickListener;
    /**
     * The same listeners under the names other screens set; clicks on registered views go to
     * onItemChildClickListener first. listener takes row clicks when it is an ItemClickListener
     * and clicks on registered views when it is an ItemLongClickListener.
     */
    public ItemClickListener onItemClickListener;
    public Object listener;
    public ItemLongClickListener onItemChildClickListener;
    public ItemLongClickListener itemChildClickListener;
    /** Row and child-view clicks as (item, position), for Kotlin screens. */
    public Function2<Object, Integer, Unit> onItemClick;
    public Function2<Object, Integer, Unit> onItemChildClick;

    public MyGamesListAdapter(int layoutResId, List data) {
        super(layoutResId, data == null ? new ArrayList<>() : data);
        items = this.data = getData();
        setOnItemClickListener((adapter, view, position) -> onRowClick(view, position));
        setOnItemLongClickListener((adapter, view, position) -> onSecondary(view, position));
        setOnItemChildClickListener((adapter, view, position) -> {
            if (onItemChildClick != null) {
                onItemChildClick.invoke(getItem(position), position);
            }
            ItemLongClickListener child = onItemChildClickListener != null ? onItemChildClickListener
                    : itemChildClickListener != null ? itemChildClickListener
                    : listener instanceof ItemLongClickListener ? (ItemLongClickListener) listener : null;
            if (child != null) {
                child.onItemLongClick(this, view, position);
            } else if (itemClickListener instanceof OnItemChildClickHandler) {
                // The sport lists set their child-view handler (EventDispatcher) as itemClickListener.
                ((OnItemChildClickHandler) itemClickListener).onItemChildClick(this, view, position);
            } else {
                onSecondary(view, position);
            }
        });
    }

    protected void onRowClick(android.view.View view, int position) {
        if (onItemClick != null) {
            onItemClick.invoke(getItem(position), position);
        }
        ItemClickListener row = itemListener != null ? itemListener : itemClickListener != null ? itemClickListener
                : onItemClickListener != null ? onItemClickListener
                : listener instanceof ItemClickListener ? (ItemClickListener) listener : null;
        if (row != null) {
            row.onItemClick(this, view, position);
        }
    }

    private boolean onSecondary(android.view.View view, int position) {
        ItemLongClickListener listener = secondaryItemListener != null ? secondaryItemListener : itemLongClickListener;
        if (listener == null) {
            return false;
        }
        listener.onItemLongClick(this, view, position);
        return true;
    }

    /** Shows these items in place of the old ones. */
    public void setItems(List list) {
        setList(list);
        items = data = getData();
    }

    /** Adds these items after the shown ones. */
    public void addAll(java.util.Collection list) {
        addData(list);
        items = data = getData();
    }

    public void addItem(Object item) {
        addData(item);
    }

    /** Redraws one row. */
    @Override
    public void e(int position) {
        notifyItemChanged(position);
    }

    /** Redraws every row. */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void registerViewTypes(int... viewIds) {
        addChildClickViewIds(viewIds);
    }
}
