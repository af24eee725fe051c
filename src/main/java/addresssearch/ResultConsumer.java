/*
 * One class serves three roles on the address search screen, chosen by kind. Kind 0 reads the last
 * GPS fix and hands it to the fragment and its autocomplete adapter. Kind 1 takes the typed text,
 * stores it as the adapter's payload and either clears the results or starts a geographic suggest
 * request. That request's listener wraps a new kind 2 instance, whose invoke passes the found
 * addresses to showResultData.
 */
package addresssearch;

import android.location.Location;
import android.location.LocationManager;

import com.yandex.mapkit.search.SuggestOptions;
import com.yandex.mapkit.search.SuggestType;

import java.util.List;

import app.search.AddressSearcher;
import app.search.AddressSuggestListener;
import app.text.StringUtils;

import kotlin.Unit;
import kotlin.collections.EmptyList;

import location.LocationProviders;

import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;

import ui.suggest.callbacks.SuggestCallback;

/**
 * The address search screen's consumers, picked by kind: 0 (location permission granted) keeps the
 * user's last known position for the distances, 1 asks the map search for addresses matching the
 * typed query, 2 receives those addresses and shows them.
 */
public final class ResultConsumer implements M4.a_2, SuggestCallback {
    public final SearchAddressFragment fragment;
    public final int kind;

    public ResultConsumer(SearchAddressFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        if (kind == 0) {
            LocationManager manager = (LocationManager) LocationProviders.lazyLocationManager.getValue();
            // getLastKnownLocation returns null when no GPS fix is cached, and that null is stored
            // in both places.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            fragment.currentLocation = location;
            fragment.getAutocompleteAddressAdapter().extra = location;
            return;
        }
        String query = value.toString();
        // Stored before the blank check, so clearing the field also updates the adapter's query.
        fragment.getAutocompleteAddressAdapter().payload = query;
        if (StringUtils.isBlank(query)) {
            // A blank query clears the list at once with no network call.
            invoke(EmptyList.INSTANCE);
            return;
        }
        AddressSearcher searcher = fragment.yandexSearchManager;
        SuggestOptions options = new SuggestOptions().setSuggestTypes(SuggestType.GEO.value);
        // Suggestions are limited to geographic results inside AddressSearcher.BOUNDING_BOX and
        // arrive through the new kind 2 consumer.
        searcher.suggestSession.suggest(query, AddressSearcher.BOUNDING_BOX, options,
                new AddressSuggestListener(new ResultConsumer(fragment, 2), searcher));
    }

    @Override
    public Object invoke(Object addresses) {
        fragment.showResultData((List) addresses);
        return Unit.INSTANCE;
    }
}
