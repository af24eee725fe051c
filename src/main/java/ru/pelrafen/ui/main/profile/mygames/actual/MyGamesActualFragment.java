/*
 * Shows the user's active game entries in a pull-to-refresh list. The presenter loads them and
 * calls back showResultData, which fills the adapter and schedules reminders. Cancelling an entry
 * ends in afterSuccessDeleteEntry, which drops that row's reminder before removing the row. The
 * adapter and the presenter are both fields that must already be set when initContent runs.
 */
package ru.pelrafen.ui.main.profile.mygames.actual;

import app.mygames.actual.MyGamesActualView;

import app.adapter.MultiItemAdapter;
import app.adapter.EventStatus;

import app.reminders.GameReminders;

import android.app.Activity;
import android.content.Intent;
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

public final class MyGamesActualFragment extends BaseFragment implements MyGamesActualView {

    /**
     * Filled by Moxy through MyGamesActualFragment$$PresentersBinder, which names this field.
     */
    @InjectPresenter
    public MyGamesActualPresenter presenter;

    /**
     * Nothing in this class assigns it, yet initContent and every callback use it, so it has to be
     * set before initContent.
     */
    public MultiItemAdapter myGamesAdapter;

    @Override
    public final void initContent(Bundle savedInstanceState) {
        View refreshRoot = getView();
        ((SwipeRefreshLayout) (refreshRoot != null ? refreshRoot.findViewById(R.id.refresh_layout) : null)).setOnRefreshListener(new ActualRefreshListener(this));
        View listRoot = getView();
        ((RecyclerView) (listRoot != null ? listRoot.findViewById(R.id.myGamesList) : null)).setAdapter(getMyGamesAdapter());

        View decorationRoot = getView();
        RecyclerView myGamesList = (RecyclerView) (decorationRoot != null ? decorationRoot.findViewById(R.id.myGamesList) : null);
        ListDividerBuilder builder = ListDivider.builder(requireActivity());
        builder.withDefaultColor();
        builder.withDefaultSize();
        builder.withDefaultInsets();
        // Also draws a divider under the final row, not only between rows.
        builder.lastDividerVisible = true;
        myGamesList.addItemDecoration(new ListDivider(builder));

        // Marks every row as an active event; the archive list uses ARCHIVE on the same adapter
        // type.
        getMyGamesAdapter().extra = EventStatus.ACTIVE;
        // Registers the cancel and edit button ids with the adapter, so those views in a row are
        // handled apart from the row itself.
        getMyGamesAdapter().registerViewTypes(R.id.cancel_button, R.id.edit_button);
        getMyGamesAdapter().itemClickListener = new ActualRefreshListener(this);
        // The row click and the secondary click use separate ActualRefreshListener instances over
        // the same fragment.
        getMyGamesAdapter().secondaryItemListener = new ActualRefreshListener(this);
        // The first load is requested only after the adapter, divider and listeners are in place,
        // so the result has a fully set-up list to go into.
        getPresenter().getActualMyGames();
    }

    @Override
    public final void showResultData(List<MyGamesResponse> data) {
        getMyGamesAdapter().setItems(data);
        // Reminders are scheduled from the same list that was just shown, so the reminders follow
        // each reload.
        GameReminders.scheduleGameReminders(requireContext(), data);
    }

    @Override
    public final void afterSuccessDeleteEntry(int i) {
        // The item is read before removeAt because position i still points to it here. For
        // example, if row 2 has id 57, reminder 57 is cancelled and then row 2 is removed.
        Number gameId = ((MyGamesResponse) getMyGamesAdapter().items.get(i)).getId();
        // An entry with no id skips the reminder cancel, but its row is still removed.
        if (gameId != null) {
            long eventId = gameId.longValue();
            GameReminders.cancelGameReminder(requireContext(), eventId, true);
        }
        getMyGamesAdapter().removeAt(i);
    }

    public final MyGamesActualPresenter getPresenter() {
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_my_games_active;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The superclass runs first, so the base handling comes before this screen's own reload
        // check.
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the list when the screen started with request code 15 reports success
        if (requestCode == 15 && resultCode == Activity.RESULT_OK) {
            getPresenter().getActualMyGames();
        }
    }

    public final MultiItemAdapter getMyGamesAdapter() {
        return myGamesAdapter;
    }

}
