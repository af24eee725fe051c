package refresh;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/** A list's pull to refresh (the archive of the user's games: EventDispatcher). */
public interface RefreshListener extends SwipeRefreshLayout.OnRefreshListener {
}
