package listeners;

import android.view.View;

import adapters.MyGamesListAdapter;

/** A long click on a row, or a click on one of the row's registered views. */
public interface ItemLongClickListener {
    void onItemLongClick(MyGamesListAdapter adapter, View view, int position);
}
