/*
 * Connects a ProfileFragment to two callbacks. A tap in the games list selects the sport at that
 * position, and a swipe-to-refresh reloads the profile and notifications through the fragment's
 * presenter.
 */
package app.mvp.glue;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import adapters.MyGamesListAdapter;
import listeners.ItemClickListener;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.profile.ProfileFragment;

public final class ProfileRefreshListener implements ItemClickListener, SwipeRefreshLayout.OnRefreshListener {
    public final ProfileFragment fragment;

    public ProfileRefreshListener(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void onItemClick(MyGamesListAdapter adapter, View view, int position) {
        this.fragment.selectSport(position);
    }

    @Override
    public void onRefresh() {
        ProfileFragment profileFragment = this.fragment;
        View root = profileFragment.getView();
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) (root != null ? root.findViewById(R.id.swipeRefreshLayout) : null);
        // The spinner is stopped at once, before the presenter calls, so it does not wait for the
        // reload to finish.
        swipeRefreshLayout.setRefreshing(false);
        profileFragment.getPresenter().getUserProfile();
        profileFragment.getPresenter().getNotifications();
    }
}
