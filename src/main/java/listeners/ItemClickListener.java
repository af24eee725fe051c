package listeners;

import android.view.View;

import adapters.MyGamesListAdapter;

/** A click on a row of a list adapter. */
public interface ItemClickListener {
    void onItemClick(MyGamesListAdapter adapter, View view, int position);
}
