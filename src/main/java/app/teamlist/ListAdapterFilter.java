/*
 * Filter for StringListAdapter that ignores the query. Every filtering pass returns the adapter's
 * whole items list, and publishing only tells the adapter to redraw.
 */
package app.teamlist;

import android.widget.Filter;

import java.util.List;

public final class ListAdapterFilter extends Filter {

    public final StringListAdapter adapter;

    public ListAdapterFilter(StringListAdapter stringListAdapter) {
        this.adapter = stringListAdapter;
    }

    @Override // android.widget.Filter
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        Filter.FilterResults filterResults = new Filter.FilterResults();
        Object obj = this.adapter.items;
        filterResults.values = obj;
        // items must already be a non-null List here, because count is taken straight from its
        // size.
        filterResults.count = ((List) obj).size();
        return filterResults;
    }

    @Override // android.widget.Filter
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        this.adapter.notifyDataSetChanged();
    }
}
