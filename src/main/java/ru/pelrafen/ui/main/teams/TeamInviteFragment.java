/*
 * Screen that lists players to invite into the team named by the "team_id" argument. initContent
 * binds the shared list layout and wires the back, search, invite and filter controls. It then
 * starts loading sport types, game levels and the user's friends, with each result going to a
 * TeamInviteCallback variant. loadPlayers shows the stored players with a hint when there is
 * neither search text nor a filter, and otherwise queries the server without current team members.
 * updateInviteButton keeps the invite button in step with the adapter's selection.
 */
package ru.pelrafen.ui.main.teams;

import ru.pelrafen.R;
import D.b_2;

import app.listeners.EventDispatcher;

import app.teams.listeners.SearchTextWatcher;
import app.teams.listeners.TeamInviteCallback;
import app.teams.listeners.TeamInviteClickListener2;

import app.teamlist.TeamPlayerAdapter;

import app.views.FragmentNavigator;

import d5.t_2;
import d5.y_2;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import ru.pelrafen.data.model.remote.teams.PlayerFilter;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamInviteFragment extends TeamsBaseFragment {
    public FragmentNavigator binding;
    public List sportTypes = t_2.o;
    public List gameLevels = t_2.o;
    /**
     * Shown unchanged by loadPlayers whenever the search text is blank and the filter is empty.
     */
    public List players = new ArrayList<>();
    public PlayerFilter filter = new PlayerFilter();
    public final TeamPlayerAdapter adapter = new TeamPlayerAdapter(0);
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The filter icon is tinted text_primary for an empty filter and accent_text otherwise, before
     * the branch. Typing "ann" for team 12 sends per_page=50, exclude_team=12 and search=ann, plus
     * whatever filter.addTo adds, and TeamInviteCallback variant 3 handles the result.
     */
    public final void loadPlayers() {
        String trim = y5.g.N0(String.valueOf(((AppCompatEditText) this.binding.searchInput).getText())).toString();
        ((AppCompatImageView) this.binding.filterButton).setColorFilter(b_2.a(requireContext(), this.filter.isEmpty() ? R.color.text_primary : R.color.accent_text));
        if (trim.length() == 0 && this.filter.isEmpty()) {
            showPlayers("У вас пока нет друзей.\nНайдите игрока по имени или фамилии", this.players);
            return;
        }
        HashMap map = y_2.e0(new c5.g[]{new c5.g("per_page", "50"), new c5.g("exclude_team", String.valueOf(requireArguments().getLong("team_id")))});
        if (trim.length() > 0) {
            map.put("search", trim);
        }
        this.filter.addTo(map);
        TeamsBaseFragment.loadWithDefaults(this, getApi().searchPlayers(map), false, new TeamInviteCallback(this, 3), 4);
    }

    /**
     * Replaces the adapter items. The empty text is visible (0) only when the list is empty and
     * gone (8) otherwise.
     */
    public final void showPlayers(String emptyText, List players) {
        this.adapter.setItems(players);
        ((AppCompatTextView) this.binding.emptyText).setText(emptyText);
        ((AppCompatTextView) this.binding.emptyText).setVisibility(players.isEmpty() ? 0 : 8);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        this.binding = FragmentNavigator.bind(requireView());
        ((AppCompatTextView) this.binding.titleText).setText("Пригласить игроков");
        ((AppCompatImageView) this.binding.backButton).setOnClickListener(new TeamInviteClickListener2(this, 0));
        ((AppCompatEditText) this.binding.searchInput).setVisibility(0);
        ((AppCompatButton) this.binding.inviteButton).setVisibility(0);
        FragmentNavigator binding = this.binding;
        ((RecyclerView) binding.playerList).setLayoutManager(new LinearLayoutManager(requireContext()));
        ((RecyclerView) this.binding.playerList).setAdapter(this.adapter);
        this.adapter.listener = new EventDispatcher(9, this);
        ((AppCompatEditText) this.binding.searchInput).addTextChangedListener(new SearchTextWatcher(this, 1));
        ((AppCompatButton) this.binding.inviteButton).setOnClickListener(new TeamInviteClickListener2(this, 1));
        ((AppCompatImageView) this.binding.filterButton).setVisibility(0);
        ((AppCompatImageView) this.binding.filterButton).setOnClickListener(new TeamInviteClickListener2(this, 2));
        // Sport types and game levels load alongside each other. The invite button is set from the
        // current selection before the friends request is started.
        TeamsBaseFragment.loadWithDefaults(this, getApi().getAllSportTypes(), false, new TeamInviteCallback(this, 0), 4);
        TeamsBaseFragment.loadWithDefaults(this, getApi().getAllGameLevels(), false, new TeamInviteCallback(this, 1), 4);
        updateInviteButton();
        TeamsBaseFragment.loadWithDefaults(this, getApi().getMyFriends(), false, new TeamInviteCallback(this, 2), 6);
    }

    @Override
    public final void onDestroyView() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    /**
     * With 3 selected items the button reads "Пригласить (3)" and is enabled. With none it reads
     * "Пригласить" and is disabled.
     */
    public final void updateInviteButton() {
        int selectedCount = ((LinkedHashSet) this.adapter.selectedItems).size();
        ((AppCompatButton) this.binding.inviteButton).setText(selectedCount == 0 ? "Пригласить" : "Пригласить (" + selectedCount + ")");
        ((AppCompatButton) this.binding.inviteButton).setEnabled(selectedCount > 0);
    }
}
