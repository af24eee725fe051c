package z1;

import android.view.View;

import adapters.MyGamesListAdapter;
import listeners.ItemLongClickListener;

/** The list adapter's listener for clicks on a row's registered views, under its short name: f(adapter, view, position). */
public interface a_2 extends ItemLongClickListener {
    void f(x1.f_2 adapter, View view, int position);

    @Override
    default void onItemLongClick(MyGamesListAdapter adapter, View view, int position) {
        f((x1.f_2) adapter, view, position);
    }
}
