/*
 * Shows favorite playgrounds in a recycler list. initContent sets up the list and item-click
 * handling, then asks the presenter to subscribe to change events and load the favorites. The
 * presenter returns results through showFavorites, which replaces the adapter's items.
 */
package ru.pelrafen.ui.main.favorites;

import adapters.MultiTypeAdapter;

import app.listeners.EventDispatcher;

import app.reminders.ClassObservableFactory;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import favoritescreen.FavoritesView;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.base.view.BaseFragment;

public final class FavoritesFragment extends BaseFragment implements FavoritesView {
    /**
     * The adapter must be assigned before initContent runs, because initContent dereferences it
     * when setting itemClickListener.
     */
    public MultiTypeAdapter adapter;
    @InjectPresenter
    public FavoritesPresenter presenter;
    public ClassObservableFactory pendingRefresh;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_favorite;
    }

    @Override
    public final void initContent(Bundle bundle) {
        View root = getView();
        ((RecyclerView) (root != null ? root.findViewById(R.id.recyclerview) : null)).setLayoutManager(new LinearLayoutManager(requireContext()));
        View rootForAdapter = getView();
        ((RecyclerView) (rootForAdapter != null ? rootForAdapter.findViewById(R.id.recyclerview) : null)).setAdapter(adapter);
        // Item clicks go to an EventDispatcher built with 27 and this fragment.
        adapter.itemClickListener = new EventDispatcher(27, this);

        // The presenter subscribes to change events before the first fetch, and each initContent
        // call adds another subscription.
        presenter.subscribeToEvents();
        presenter.getFavorites();
    }

    @Override
    public final void showFavorites(List<PlaygroundItemResponse> list) {
        // setItems replaces the current list with the one the presenter delivered.
        adapter.setItems(list);
    }
}
