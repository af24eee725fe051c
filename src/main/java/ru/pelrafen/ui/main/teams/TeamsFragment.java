/*
 * Shows the team list screen with all-teams and my-teams tabs, filter and requests buttons, and a
 * paged RecyclerView. initContent resolves every required view into a TeamsBinding and attaches
 * the adapter, the paging scroll listener and the click listeners. It then starts the catalog and
 * sport-type loads, selects the my-teams tab and fetches team requests. setMineOnly recolours the
 * tabs and reloads from page 1 through loadTeams, which sends the page, the mine flag and the
 * current filter. Team requests are fetched again on resume and whenever the fragment is shown
 * after being hidden.
 */
package ru.pelrafen.ui.main.teams;

import adapters.MultiTypeAdapter;

import app.listeners.EventDispatcher;

import handlers.PagingScrollListener;
import app.teams.listeners.TeamListHandler;
import handlers.TeamsCallbackListener;
import app.teams.listeners.TeamsClickListener;
import app.teams.listeners.TeamsFragmentTask;

import app.views.TeamsBinding;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;

import colors.ColorResolver;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class TeamsFragment extends TeamsBaseFragment {
    public TeamsBinding binding;
    /**
     * True while the my-teams tab is selected. loadTeams sends it as mine=1 and passes it to
     * TeamListHandler.
     */
    public boolean mineOnly;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(7);
    /**
     * Starts as a default TeamFilter; loadTeams calls its addTo on every team request.
     */
    public TeamFilter filter = new TeamFilter();
    public List teams = EmptyList.INSTANCE;
    /**
     * Sent as p; loadTeams(true) resets it to 1.
     */
    public int page = 1;
    public boolean loading;
    public boolean hasMore;
    public boolean firstLoad = true;
    /**
     * Main-looper handler whose pending work onDestroyView clears before the view goes away.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_teams;
    }

    @Override
    public final void initContent(Bundle bundle) {
        View viewRoot = requireView();
        // i is set to each view's id before its lookup, so a null result leaves i naming the
        // missing view for the exception below.
        int i = R.id.actionButton;
        AppCompatButton button1 = (AppCompatButton) f_2.r(viewRoot, i);
        if (button1 != null) {
            i = R.id.searchInput;
            AppCompatEditText editText = (AppCompatEditText) f_2.r(viewRoot, i);
            if (editText != null) {
                i = R.id.clearButton;
                AppCompatImageView clearImage = (AppCompatImageView) f_2.r(viewRoot, i);
                if (clearImage != null) {
                    i = R.id.recyclerView;
                    RecyclerView rv = (RecyclerView) f_2.r(viewRoot, i);
                    if (rv != null) {
                        i = R.id.requestsButton;
                        AppCompatTextView tvRequests = (AppCompatTextView) f_2.r(viewRoot, i);
                        if (tvRequests != null) {
                            i = R.id.titleView;
                            AppCompatTextView tvTitle = (AppCompatTextView) f_2.r(viewRoot, i);
                            if (tvTitle != null) {
                                i = R.id.filterButton;
                                AppCompatTextView tvFilter = (AppCompatTextView) f_2.r(viewRoot, i);
                                if (tvFilter != null) {
                                    i = R.id.allTeamsTab;
                                    AppCompatTextView tvAll = (AppCompatTextView) f_2.r(viewRoot, i);
                                    if (tvAll != null) {
                                        i = R.id.myTeamsTab;
                                        AppCompatTextView tvMy = (AppCompatTextView) f_2.r(viewRoot, i);
                                        if (tvMy != null) {
                                            i = R.id.header;
                                            // header must be present in the layout but is not kept
                                            // in the binding.
                                            if (f_2.r(viewRoot, i) != null) {
                                                TeamsBinding teamsBinding = new TeamsBinding();
                                                teamsBinding.root = (LinearLayout) viewRoot;
                                                teamsBinding.actionButton = button1;
                                                teamsBinding.searchInput = editText;
                                                teamsBinding.clearButton = clearImage;
                                                teamsBinding.recyclerView = rv;
                                                teamsBinding.requestsButton = tvRequests;
                                                teamsBinding.titleView = tvTitle;
                                                teamsBinding.filterButton = tvFilter;
                                                teamsBinding.allTeamsTab = tvAll;
                                                teamsBinding.myTeamsTab = tvMy;
                                                binding = teamsBinding;
                                                // Orientation 1 is vertical, not reversed.
                                                rv.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
                                                binding.recyclerView.setAdapter(adapter);
                                                adapter.itemClickListener = new EventDispatcher(11, this);

                                                PagingScrollListener scrollListener = new PagingScrollListener(1, this);
                                                binding.recyclerView.addOnScrollListener(scrollListener);

                                                // Each TeamsClickListener gets a distinct index from
                                                // 0 to 6, one for each tapped view.
                                                binding.allTeamsTab.setOnClickListener(new TeamsClickListener(this, 0));
                                                binding.myTeamsTab.setOnClickListener(new TeamsClickListener(this, 1));
                                                binding.actionButton.setOnClickListener(new TeamsClickListener(this, 2));
                                                binding.filterButton.setOnClickListener(new TeamsClickListener(this, 3));
                                                binding.requestsButton.setOnClickListener(new TeamsClickListener(this, 4));
                                                binding.clearButton.setOnClickListener(new TeamsClickListener(this, 5));
                                                binding.searchInput.setOnClickListener(new TeamsClickListener(this, 6));
                                                // setMineOnly reads binding, so it must follow the
                                                // assignment above. It also issues the first
                                                // loadTeams(true).
                                                loadCatalog(new TeamsFragmentTask(this, 1));
                                                TeamsBaseFragment.loadWithDefaults(this, getApi().getAllSportTypes(), false, new TeamsCallbackListener(this, 2), 4);
                                                setMineOnly(true);
                                                loadTeamRequests();
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i still holding that view's id.
        String resourceName = viewRoot.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: " + resourceName);
    }

    @Override
    public final void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Requests are refetched only when the fragment becomes visible, and only while a view
        // exists.
        if (!hidden && getView() != null) {
            loadTeamRequests();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The binding check skips the refetch if onResume arrives before initContent has assigned
        // binding.
        if (getView() != null && binding != null) {
            loadTeamRequests();
        }
    }

    public final void loadTeams(boolean resetPage) {
        // With resetPage false the current page is kept; this method never advances it.
        if (resetPage) {
            page = 1;
        }
        loading = true;

        // Example: mineOnly true on page 1 gives p=1, mine=1, then the filter adds its entries.
        // With mineOnly false the mine key is absent.
        HashMap params = MapsKt.hashMapOf(new Pair("p", String.valueOf(page)));
        if (mineOnly) {
            params.put("mine", "1");
        }
        filter.addTo(params);

        load(
                getApi().getTeams(params),
                false,
                new TeamsFragmentTask(this, 0),
                new TeamListHandler(mineOnly, this, resetPage)
        );
    }

    /**
     * Called from initContent, onResume and onHiddenChanged, so requests are fetched again each
     * time the screen returns.
     */
    public final void loadTeamRequests() {
        TeamsBaseFragment.loadWithDefaults(this, getApi().getTeamRequests(50), false, new TeamsCallbackListener(this, 0), 4);
    }

    public final void setMineOnly(boolean mine) {
        mineOnly = mine;
        // The selected tab is green and the other dark grey: mine true makes myTeamsTab green and
        // allTeamsTab grey, and false swaps them.
        int grey = ColorResolver.getColor(requireContext(), R.color.db_dark_grey);
        int green = ColorResolver.getColor(requireContext(), R.color.db_green);
        binding.allTeamsTab.setTextColor(mine ? grey : green);
        binding.myTeamsTab.setTextColor(mine ? green : grey);
        // Every call resets to page 1 and reloads, even when the tab selected is already the
        // current one.
        loadTeams(true);
    }
}
