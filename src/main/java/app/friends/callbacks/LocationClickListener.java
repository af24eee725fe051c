/*
 * Reloads nearby players for a fixed location on click. It passes 0 when expanded was true and 1
 * when it was false as the second argument of loadNearbyPlayers; NearbyLocationCallback passes
 * null there instead.
 */
package app.friends.callbacks;

import android.location.Location;
import android.view.View;

import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;

/**
 * Click handler that reloads nearby players for the given location.
 */
public final class LocationClickListener implements View.OnClickListener {
    public final Location location;
    public final MyFriendsFragment fragment;
    public final boolean expanded;

    public LocationClickListener(MyFriendsFragment fragment, Location location, boolean expanded) {
        this.fragment = fragment;
        this.location = location;
        this.expanded = expanded;
    }

    @Override
    public final void onClick(View view) {
        boolean expanded = this.expanded;
        Integer toggleValue = expanded ? 0 : 1;
        fragment.loadNearbyPlayers(location, toggleValue);
    }
}
