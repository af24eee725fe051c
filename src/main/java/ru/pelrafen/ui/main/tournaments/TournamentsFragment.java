/*
 * Lists tournaments and lets the user narrow them with filters. initContent sets the header and
 * the back and filter buttons, attaches the adapter, and loads sport types and organizers for the
 * filter choices without progress. It also subscribes to catalog events and loads the list.
 * loadTournaments turns filterState into query parameters, tints the filter button by whether any
 * are set, and requests the list. MultiActionCallback receives the same parameter map with the
 * result.
 */
package ru.pelrafen.ui.main.tournaments;

import D.b_2;

import adapters.MultiTypeAdapter;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import d5.k_2;
import d5.t_2;
import d5.u_2;

import app.profile.edit.FilterButtonClickListener;
import app.profile.edit.FilterResultCallback;
import app.profile.edit.ProfileEditState;

import app.factory.DispatchSupplier;

import java.util.HashMap;
import java.util.List;

import app.listeners.EventDispatcher;

import app.notifications.listeners.MultiActionCallback;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import app.views.FragmentNavigator;

public final class TournamentsFragment extends TeamsBaseFragment {

    public FragmentNavigator binding;

    public final MultiTypeAdapter adapter = new MultiTypeAdapter(R.layout.item_tournament, null, 8);

    /**
     * Filter values are stored in ProfileEditState fields under unrelated names; loadTournaments
     * maps them, e.g. name to city, city to date_from, email to price_min.
     */
    public ProfileEditState filterState = new ProfileEditState();

    public List sportTypes = t_2.o;

    public Object organizers = u_2.o;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tournaments;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        binding = FragmentNavigator.bind(requireView());
        FragmentNavigator binding2 = binding;
        ((AppCompatTextView) binding2.titleText).setText("Турниры");

        ((AppCompatImageView)binding2.backButton).setOnClickListener(new FilterButtonClickListener(this, 0));
        Bundle args = getArguments();
        // INVISIBLE hides the back button but keeps its layout space when the screen is shown as a
        // tab.
        if (args != null && args.getBoolean("as_tab")) {
            ((AppCompatImageView)binding2.backButton).setVisibility(View.INVISIBLE);
        }

        requireContext();
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(requireContext());
        ((RecyclerView)binding2.recyclerView).setLayoutManager(layoutManager);
        ((RecyclerView)binding2.recyclerView).setAdapter(adapter);

        // Item events from the adapter are routed through EventDispatcher(12, this).
        adapter.listener = new EventDispatcher(12, this);
        ((AppCompatImageView)binding2.filterButton).setVisibility(View.VISIBLE);
        ((AppCompatImageView)binding2.filterButton).setOnClickListener(new FilterButtonClickListener(this, 1));

        // Mask 4 keeps the false flag, so neither filter-option request shows progress; results go
        // to FilterResultCallback 0 and 1.
        TeamsBaseFragment.loadWithDefaults(this, getApi().getAllSportTypes(), false, new FilterResultCallback(this, 0), 4);
        TeamsBaseFragment.loadWithDefaults(this, getApi().getTournamentOrganizers(), false, new FilterResultCallback(this, 1), 4);
        this.loadCatalog(new DispatchSupplier(10, this));
        this.loadTournaments();
    }

    public final void loadTournaments() {

        // Each filter adds a key only when it holds a value, so an untouched filterState yields an
        // empty map.
        ProfileEditState profileEditState = filterState;

        String goals;
        String languages;
        String skills;
        // Создаем Map для хранения строковых параметров
        HashMap<String, String> params = new HashMap<>();

        // Добавляем простые строковые поля, если они не пустые
        if (!y5.g.C0(profileEditState.name)) {
            params.put("city", y5.g.N0(profileEditState.name).toString());
        }

        // Обрабатываем списки выбора

        if (!profileEditState.hobbies.isEmpty()) {
            // The hobbies list is joined by k_2.o0 using the "," separator given here.
            params.put("sport_type", k_2.o0(profileEditState.hobbies, ",", null, null, null, 62));
        }

        if (!y5.g.C0(profileEditState.city)) {
            params.put("date_from", profileEditState.city);
        }
        if (!y5.g.C0(profileEditState.country)) {
            params.put("date_to", profileEditState.country);
        }
        // Each of these three lists contributes only the single value k_2.k0 returns; a null
        // result leaves the key out.
        if ((languages = (String) k_2.k0(profileEditState.languages)) != null) {
            params.put("organizer", languages);
        }
        if ((skills = (String) k_2.k0(profileEditState.skills)) != null) {
            params.put("age_category", skills);
        }
        if ((goals = (String) k_2.k0(profileEditState.goals)) != null) {
            params.put("gender", goals);
        }
        if (!y5.g.C0(profileEditState.email)) {
            params.put("price_min", profileEditState.email);
        }
        if (!y5.g.C0(profileEditState.phone)) {
            params.put("price_max", profileEditState.phone);
        }


        FragmentNavigator b  = binding;
        // An empty map tints the button text_primary and any filter tints it accent_text, showing
        // whether filtering is active.
        int color = b_2.a(requireContext(),
                params.isEmpty() ? R.color.text_primary : R.color.accent_text);
        ((AppCompatImageView) b.filterButton).setColorFilter(color);

        // Mask 6 has bit 2 set, so progress is shown despite the false argument.
        TeamsBaseFragment.loadWithDefaults(this, getApi().getTournaments(params),
                false, new MultiActionCallback(this, 6, params), 6);
    }
}
