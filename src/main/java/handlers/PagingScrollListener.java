package handlers;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrafen.ui.main.teams.TeamSearchFragment;
import ru.pelrafen.ui.main.teams.TeamsFragment;

/**
 * Loads the next page of a team list when the last rows come into view: kind 0 the team search
 * (while it has results), kind 1 the teams screen (while the server reports more pages).
 */
public final class PagingScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object fragment;

    public PagingScrollListener(int kind, Object fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        if (dy <= 0 || manager == null || manager.findLastVisibleItemPosition() < manager.getItemCount() - 3) {
            return;
        }
        if (kind == 0) {
            TeamSearchFragment search = (TeamSearchFragment) fragment;
            if (!search.loading && search.hasResults) {
                search.search(false);
            }
            return;
        }
        TeamsFragment teams = (TeamsFragment) fragment;
        if (!teams.loading && teams.hasMore) {
            teams.loadTeams(false);
        }
    }
}
