package z1;

import android.view.View;

import adapters.MyGamesListAdapter;
import listeners.ItemClickListener;

/** The list adapter's row-click listener under its short name: d(adapter, view, position). */
public interface b_2 extends ItemClickListener {
    void d(x1.f_2 adapter, View view, int position);

    @Override
    default void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        d((x1.f_2) adapter, view, position);
    }
}
