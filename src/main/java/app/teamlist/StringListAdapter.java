/*
 * ArrayAdapter that serves rows from its public items field instead of its own storage. items must
 * hold a List of Strings before the list view asks for a count, a row or the filter.
 */
package app.teamlist;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.List;

/**
 * Адаптер списка строк; фильтр всегда отдаёт весь список items.
 */
public final class StringListAdapter extends ArrayAdapter implements Filterable {

    public Object items;

    public StringListAdapter(Context context, int i, int i2) {
        super(context, i, i2);
    }

    @Override // android.widget.ArrayAdapter
    public final int getCount() {
        return ((List) this.items).size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Filterable
    public final Filter getFilter() {
        return new ListAdapterFilter(this);
    }

    @Override // android.widget.ArrayAdapter
    public final Object getItem(int i) {
        // Each element is cast to String, so a non-String entry fails here.
        return (String) ((List) this.items).get(i);
    }
}
