/*
 * Receives a location lookup result for MyFriendsFragment, substituting the fallback location when
 * the result is null, then loads players near whichever location remains. With neither available
 * it shows a short toast using the stored context.
 */
package app.friends.callbacks;

import android.content.Context;
import android.location.Location;
import android.widget.Toast;

import ru.pelrafen.ui.main.profile.friends.MyFriendsFragment;

/**
 * Receives the current location and shows nearby players, falling back to the last known location.
 */
public final class NearbyLocationCallback implements androidx.core.util.Consumer {
    public final Location fallbackLocation;
    public final Context context;
    public final MyFriendsFragment fragment;

    public NearbyLocationCallback(MyFriendsFragment fragment, Location fallbackLocation, Context context) {
        this.fragment = fragment;
        this.fallbackLocation = fallbackLocation;
        this.context = context;
    }

    @Override
    public final void accept(Object value) {
        Location location = (Location) value;
        if (fragment.getView() == null) {
            return;
        }
        // The status text is reset before the null checks, so it changes even when no location is
        // found.
        app.navigation.Destinations.statusText(fragment).setText("📍 Кто рядом — игроки в 3 км ›");
        if (location == null) {
            location = this.fallbackLocation;
        }
        if (location != null) {
            fragment.loadNearbyPlayers(location, null);
        } else {
            Toast.makeText(context, "Не удалось определить местоположение. Попробуйте ещё раз", 0).show();
        }
    }
}
