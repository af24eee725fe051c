/*
 * Lists the coaches available for one event and routes row taps to a CoachClickListener that
 * carries that event's id. It reuses the bookings screen layout and binding, changing only the
 * title and empty-state text. The list is fetched once in initContent, and this class has no
 * reload on resume or unhide.
 */
package ru.pelrafen.ui.main.coaches;

import adapters.MultiTypeAdapter;

import app.friends.callbacks.LambdaAction;

import app.views.FragmentNavigator;

import handlers.CoachClickListener;

import app.listeners.ViewClickHandler;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class CoachesFragment extends TeamsBaseFragment {
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.coach_item, null, 10);
    public FragmentNavigator binding;

    @Override
    public final int getLayoutId() {
        // This is the same layout BookingsFragment uses, so FragmentNavigator.bind finds the same
        // title, back button, list and empty-text views.
        return R.layout.fragment_bookings;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        binding = FragmentNavigator.bind(requireView());
        binding.titleText.setText("Пригласить тренера");
        binding.backButton.setOnClickListener(new ViewClickHandler(10, this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setAdapter(adapter);
        binding.emptyText.setText("Тренеров по вашему виду спорта пока нет");
        // event_id is read once and used both for the click listener and for the coaches request.
        // An absent key yields 0.
        long eventId = requireArguments().getLong("event_id");
        adapter.itemClickListener = new CoachClickListener(this, eventId);
        TeamsBaseFragment.loadWithDefaults(this, getApi().getCoaches(eventId), false, new LambdaAction(9, this), 6);
    }
}
