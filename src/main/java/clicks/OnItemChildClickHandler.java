package clicks;

import android.view.View;

import adapters.MyGamesListAdapter;

/**
 * A click on a registered view (a button) inside a row of a list adapter.
 */
public interface OnItemChildClickHandler {
    void onItemChildClick(MyGamesListAdapter adapter, View view, int position);
}
