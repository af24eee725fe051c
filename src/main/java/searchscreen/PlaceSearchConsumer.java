package searchscreen;

import android.location.LocationManager;

import location.LocationProviders;

import ru.pelrafen.ui.main.search.SearchPlaceFragment;

/**
 * Consumer of the place search screen, picked by kind: 0 searches the typed query, 1 (location
 * permission granted) keeps the user's last known position on the screen.
 */
public final class PlaceSearchConsumer implements M4.a_2 {
    public final SearchPlaceFragment fragment;
    public final int kind;

    public PlaceSearchConsumer(SearchPlaceFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            String query = value.toString().trim();
            fragment.getSearchPlaceAdapter().query = query;
            fragment.getPresenter().searchPlace(query);
        } else {
            LocationManager manager = (LocationManager) LocationProviders.lazyLocationManager.getValue();
            fragment.location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
    }
}
