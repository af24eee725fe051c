/*
 * Shows archived game entries in a pull-to-refresh list with dividers. initContent asks the
 * presenter for data before it attaches the adapter, and the result arrives in showResultData,
 * which only replaces the adapter's items. This list schedules no reminders and offers no row
 * actions.
 */
package ru.pelrafen.ui.main.profile.mygames.archive;

import app.listeners.EventDispatcher;

import app.adapter.MultiItemAdapter;
import app.adapter.EventStatus;

import app.mygames.archive.MyGamesArchiveView;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.List;

import moxy.presenter.InjectPresenter;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;
import ru.pelrafen.ui.base.view.BaseFragment;

import dividers.ListDivider;
import dividers.ListDividerBuilder;

public final class MyGamesFragmentArchive extends BaseFragment implements MyGamesArchiveView {

    @InjectPresenter
    public MyGamesArchivePresenter presenter;

    public MultiItemAdapter myGamesAdapter;

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // The load starts before the list is set up, so myGamesAdapter must already be assigned in
        // case showResultData arrives during this method.
        presenter.getArchiveMyGames();
        View refreshRoot = getView();
        ((SwipeRefreshLayout) (refreshRoot != null ? refreshRoot.findViewById(R.id.refresh_layout) : null))
                .setOnRefreshListener(new EventDispatcher(3, this));

        // Rows are marked as archived, which is the counterpart of ACTIVE in the actual tab.
        myGamesAdapter.extra = EventStatus.ARCHIVE;
        View listRoot = getView();
        ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.myGamesArchiveList) : null)).setAdapter(myGamesAdapter);

        View decorationRoot = getView();
        RecyclerView myGamesList = (RecyclerView) (decorationRoot != null ? decorationRoot.findViewById(R.id.myGamesArchiveList) : null);
        ListDividerBuilder builder = ListDivider.builder(requireActivity());
        builder.withDefaultColor();
        builder.withDefaultSize();
        builder.withDefaultInsets();
        // The divider also appears below the final row.
        builder.lastDividerVisible = true;
        myGamesList.addItemDecoration(new ListDivider(builder));
    }

    @Override
    public final void showResultData(List<MyGamesResponse> data) {
        myGamesAdapter.setItems(data);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_games_archive;
    }

}
