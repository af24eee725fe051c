package ru.pelrafen.ui.main.profile.mygames.actual;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.MyGamesListAdapter;

import bottomsheets.DeleteEntryBottomSheet;

import listeners.ItemClickListener;
import listeners.ItemLongClickListener;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.main.profile.mygames.details.MyGameDetailsActivity;

/**
 * The actual games tab's listener: a pull reloads the list, a row opens the game's details
 * (request code 15, which reloads the list when they report a change), and a row's cancel button
 * asks before the request to the game is withdrawn.
 */
public final class ActualRefreshListener implements SwipeRefreshLayout.OnRefreshListener, ItemClickListener, ItemLongClickListener {
    public final MyGamesActualFragment fragment;

    public ActualRefreshListener(MyGamesActualFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        View root = fragment.getView();
        ((SwipeRefreshLayout) root.findViewById(R.id.refresh_layout)).setRefreshing(false);
        fragment.getPresenter().getActualMyGames();
    }

    @Override
    public void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        MyGamesResponse game = (MyGamesResponse) adapter.items.get(position);
        Intent intent = new Intent(fragment.requireContext(), MyGameDetailsActivity.class);
        intent.putExtra("bundle_game_id", game.getId().longValue());
        fragment.startActivityForResult(intent, 15);
    }

    @Override
    public void onItemLongClick(MyGamesListAdapter adapter, View view, int position) {
        if (view.getId() != R.id.cancel_button) {
            return;
        }
        MyGamesResponse game = (MyGamesResponse) adapter.items.get(position);
        DeleteEntryBottomSheet sheet = new DeleteEntryBottomSheet();
        sheet.callback = () -> fragment.getPresenter().cancelRequestToGame(game, position);
        sheet.show(fragment.getChildFragmentManager(), "DeleteEntryBottomSheet");
    }
}
