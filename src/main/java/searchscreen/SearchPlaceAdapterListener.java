package searchscreen;

import android.view.View;

import adapters.MyGamesListAdapter;

import app.util.ToastHelper;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;

/**
 * Rows of the place search. A click on a found place picks it; a click on a history entry searches
 * its title again. A long click on a history entry removes it from the history.
 */
public final class SearchPlaceAdapterListener implements ItemClickListener, ItemLongClickListener {
    public final SearchPlaceFragment fragment;

    public SearchPlaceAdapterListener(SearchPlaceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        PlaygroundItemResponse item = (PlaygroundItemResponse) adapter.getItem(position);
        if (item.getItemViewType() == PlaygroundItemResponse.Companion.getTYPE_SEARCH_HISTORY()) {
            ToastHelper.getSearchInput(fragment).setText(item.getTitle());
        } else {
            fragment.getPresenter().saveHistory(item);
        }
    }

    @Override
    public void onItemLongClick(MyGamesListAdapter adapter, View view, int position) {
        PlaygroundItemResponse item = (PlaygroundItemResponse) adapter.getItem(position);
        if (item.getItemViewType() == PlaygroundItemResponse.Companion.getTYPE_SEARCH_HISTORY()) {
            fragment.getPresenter().removeHistory(item);
            adapter.remove(item);
        }
    }
}
