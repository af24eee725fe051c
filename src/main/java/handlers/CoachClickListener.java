/*
 * Reads the tapped row's CoachResponse from the adapter. It puts the coach's pk as coach_id and
 * the stored eventId as event_id into a new CoachFragment's arguments, then opens that fragment
 * through the hosting fragment's navigator.
 */
package handlers;

import android.os.Bundle;
import android.view.View;

import adapters.MyGamesListAdapter;

import app.views.FragmentNavigator;

import listeners.ItemClickListener;

import ru.pelrafen.data.model.remote.bookings.CoachResponse;
import ru.pelrafen.ui.main.coaches.CoachFragment;
import ru.pelrafen.ui.main.coaches.CoachesFragment;

/** A coach row opens that coach's card for the event the coaches were listed for. */
public final class CoachClickListener implements ItemClickListener {
    public final CoachesFragment fragment;
    public final long eventId;

    public CoachClickListener(CoachesFragment fragment, long eventId) {
        this.fragment = fragment;
        this.eventId = eventId;
    }

    @Override
    public void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        // position indexes the adapter's data directly, so the tapped row must hold a
        // CoachResponse.
        CoachResponse coach = (CoachResponse) adapter.getData().get(position);
        CoachFragment card = new CoachFragment();
        Bundle arguments = new Bundle();
        arguments.putLong("coach_id", coach.getPk());
        arguments.putLong("event_id", eventId);
        card.setArguments(arguments);
        FragmentNavigator navigator = fragment.getActivityComponent();
        // Without a navigator, the card is built but never shown.
        if (navigator != null) {
            navigator.open(card);
        }
    }
}
