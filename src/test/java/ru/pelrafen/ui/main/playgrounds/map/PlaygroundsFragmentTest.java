/*
 * Drives the main activity's map tab under Robolectric with a signed-in backend session, finding
 * PlaygroundsFragment among the activity's fragments. openMapAt grants fine location and sets a
 * last-known GPS fix on the location library's shared manager before the activity is built, so the
 * map starts centred on that point. Tests go from the map to a playground's bottom-sheet card, the
 * filter screen, the game sign-up screen and place search, and feed each child activity's result
 * back through the controller's receiveResult. Answers can come late, so assertShows and several
 * loops call SignedInBackend.settle() up to 20 times until a condition holds. stop finishes and
 * destroys the activity before it closes the backend.
 */
package ru.pelrafen.ui.main.playgrounds.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.SignedInBackend;

import app.data.AppPreferences;
import app.util.ToastHelper;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.willy.ratingbar.ScaleRatingBar;
import com.yandex.mapkit.mapview.MapView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import location.LocationProviders;

import net.teltelix.rxlocationmanager.ContextProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;

import ru.pelrafen.data.model.local.PlaygroundPoint;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.favorites.FavoritesFragment;
import ru.pelrafen.ui.main.playgrounds.filter.FilterActivity;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.search.SearchPlaceFragment;

/** The map tab from a saved session: playgrounds around the user, a playground's card. */
@RunWith(RobolectricTestRunner.class)
public class PlaygroundsFragmentTest {
    /**
     * Opened in signIn and closed last in stop.
     */
    private SignedInBackend backend;
    /**
     * Set by openMap; stop calls main.get() without a null check, and each test here opens the map
     * first.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void signIn() throws Exception {
        backend = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void stop() {
        // The location library's manager outlives the test: the screen's location requests end with it.
        main.get().finish();
        // The activity is taken down before the backend closes.
        main.pause().stop().destroy();
        backend.close();
    }

    private PlaygroundsFragment openMap() throws Exception {
        // setup() runs the activity through to visible, and settle lets the first loads finish.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedInBackend.settle();
        // Only the activity's top-level fragments are searched; if the map tab is not one of them,
        // the test fails with an AssertionError.
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof PlaygroundsFragment) return (PlaygroundsFragment) f;
        }
        throw new AssertionError("no map");
    }

    /** Opens the map tab with location permission given and the device at lat/lng. */
    private PlaygroundsFragment openMapAt(double latitude, double longitude) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's startup provider hands the context to the location library, as on a device.
        new ContextProvider().create(app);
        // The permission is granted before openMap builds the activity, so it is in place from the
        // screen's first start.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The fix has only its latitude and longitude set.
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The library keeps one location manager for the process (the first test's).
        shadowOf((LocationManager) LocationProviders.lazyLocationManager.getValue()).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        return openMap();
    }

    /** The map shows these playgrounds once the answers have come (late on a loaded machine). */
    private static void assertShows(PlaygroundsFragment map, Integer... pks) throws InterruptedException {
        // Compares the sets of placemark primary keys, so order does not matter; after up to 20
        // settle rounds it asserts anyway, and a mismatch reports both sets.
        Set<Integer> expected = new HashSet<>(Arrays.asList(pks));
        for (int i = 0; i < 20 && !expected.equals(map.placemarksByPk.keySet()); i++) {
            SignedInBackend.settle();
        }
        assertEquals(expected, map.placemarksByPk.keySet());
    }

    private static void tap(View view, float x, float y) {
        // A down/up pair at one point with zero times, which the view takes as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void mapCentresOnUserAndShowsPlaygroundsAround() throws Exception {
        // The camera target's longitude matches the stored fix to within 1e-6, and only playground
        // 1 is near it.
        PlaygroundsFragment map = openMapAt(55.7601, 37.6102);
        assertEquals(37.6102, map.map.getCameraPosition().getTarget().getLongitude(), 1e-6);
        assertShows(map, 1);
    }

    /** Taps Стадион Ракета's marker and waits for its card. */
    private PlaygroundsFragment openCard() throws Exception {
        PlaygroundsFragment map = openMapAt(55.7601, 37.6102);
        assertShows(map, 1);
        MapView mapView = ToastHelper.mapView(map);
        // The map is centred on the user's fix, which is also Стадион Ракета's point, so a tap at
        // the view's centre hits its marker.
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        // Moves the main looper on by one second so the tasks posted and delayed after the tap
        // run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Waits until the card's review list holds its three reviews, for at most 20 settle
        // rounds.
        for (int i = 0; i < 20 && map.reviewsAdapter.getItemCount() < 3; i++) {
            SignedInBackend.settle();
        }
        return map;
    }

    @Test
    public void tapOnPlaygroundOpensItsCardWhereFavouriteAndRatingReachBackend() throws Exception {
        PlaygroundsFragment map = openCard();
        View card = map.requireView();
        assertEquals("Стадион Ракета", ((TextView) card.findViewById(R.id.title)).getText().toString());
        assertEquals(3, map.reviewsAdapter.getItemCount());

        // Favouriting from the card is checked on the server: afterwards the favourites list has
        // one entry.
        ToastHelper.favoriteIcon(map).performClick();
        SignedInBackend.settle();
        String token = backend.token("anna@example.com", "secret1");
        assertEquals(1, backend.call(token, "GET", "playground/favorites/", null).getAsJsonArray().size());

        ScaleRatingBar stars = card.findViewById(R.id.rating_comfort);
        // The rating is set directly and then an ACTION_UP is dispatched, as a finger lifting off
        // the bar would send.
        stars.setRating(4);
        stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        SignedInBackend.settle();
        // The first entry of the reviews page is this account's new review, carrying the author's
        // full name and the rating 4.
        JsonObject mine = backend.call(token, "GET", "playground/reviews/1/", null).getAsJsonObject().getAsJsonArray("results").get(0).getAsJsonObject();
        assertEquals("Анна Смирнова", mine.getAsJsonObject("author").get("full_name").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
        // Anna's review is the fourth, so the reloaded first page has a next one to ask for.
        View more = card.findViewById(R.id.load_more_reviewses);
        for (int i = 0; i < 20 && more.getVisibility() != View.VISIBLE; i++) {
            SignedInBackend.settle();
        }
        assertEquals(View.VISIBLE, more.getVisibility());

        // Closing the card hides the sheet and clears the selected placemark.
        card.findViewById(R.id.close_card).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, map.bottomSheetBehavior.getState());
        assertNull(map.selectedPlacemark);
        // The favourites button then switches to FavoritesFragment, whose list shows the one
        // favourite.
        card.findViewById(R.id.favorites).performClick();
        SignedInBackend.settle();
        FavoritesFragment favorites = (FavoritesFragment) map.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FavoritesFragment).findFirst().get();
        assertEquals(1, ((RecyclerView) favorites.requireView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void aCardOpenedAfterAnotherShowsOnlyItsOwnAmenities() throws Exception {
        PlaygroundsFragment map = openCard();
        View card = map.requireView();
        assertEquals(View.VISIBLE, card.findViewById(R.id.football_gate).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.shower).getVisibility());
        // search returns the result rows; row 1 is the first result because row 0 is a header.
        search(map, "Олимп").findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView title = card.findViewById(R.id.title);
        // The title changes only once the new playground's details arrive, so the check retries
        // for up to 20 settle rounds.
        for (int i = 0; i < 20 && !"Зал Олимп".equals(title.getText().toString()); i++) {
            SignedInBackend.settle();
        }
        assertEquals("Зал Олимп", title.getText().toString());
        // Зал Олимп has a shower and no goals, Стадион Ракета the other way round.
        assertEquals(View.GONE, card.findViewById(R.id.football_gate).getVisibility());
        assertEquals(View.VISIBLE, card.findViewById(R.id.shower).getVisibility());
    }

    @Test
    public void signUpFromTheCardKeepsTheGameAndReloadsTheMarkers() throws Exception {
        PlaygroundsFragment map = openCard();
        // The sign-up button starts the registration activity for a result; its intent is replayed
        // here into a new activity.
        map.requireView().findViewById(R.id.sign_up_btn).performClick();
        ShadowActivity main = shadowOf(map.requireActivity());
        Intent intent = main.getNextStartedActivityForResult().intent;
        RegistrationOnGameActivity game = Robolectric.buildActivity(RegistrationOnGameActivity.class, intent).setup().get();
        // The playground's sport types, then its times, come late on a loaded machine.
        RecyclerView times = game.findViewById(R.id.rvTime);
        // The i == 0 term forces at least one settle, then the loop goes on until the time list
        // has rows, for at most 20 rounds.
        for (int i = 0; i < 20 && (i == 0 || times.getAdapter().getItemCount() == 0); i++) {
            SignedInBackend.settle();
        }
        // Football (anna's sport) comes chosen; she picks the second date, its second time and the black team.
        assertEquals(Long.valueOf(1), game.getPresenter().getSelectedSportType());
        game.findViewById(R.id.dateBlock).performClick();
        // Idling the game's looper shows the date dialog; item 1 in its list is the second date.
        shadowOf(game.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        SignedInBackend.settle();
        ((RecyclerView) game.findViewById(R.id.rvTime)).getChildAt(1).performClick();
        ((ViewPager) game.findViewById(R.id.pager)).setCurrentItem(1);
        // Both choices are read from the presenter before registering, to compare them with what
        // the server stored.
        String date = game.getPresenter().getSelectedDate();
        String time = game.getPresenter().getSelectedTime().getTime();
        game.findViewById(R.id.registerButton).performClick();
        SignedInBackend.settle();
        assertNotNull(game.getSupportFragmentManager().findFragmentByTag("SuccessRegistrationOnGameDialog"));
        JsonObject signedUp = backend.call(backend.token("anna@example.com", "secret1"), "GET", "playground/match/", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(date, signedUp.get("date").getAsString());
        // The stored date lies after today, so the dates offered are in the future.
        assertTrue(LocalDate.parse(date).isAfter(LocalDate.now()));
        // Only the first five characters, HH:mm, of the two time strings are compared.
        assertEquals(time.substring(0, 5), signedUp.get("time").getAsString().substring(0, 5));
        assertEquals(2, signedUp.get("team_number").getAsInt());

        // Passes the game screen's result code to the main activity; after that the map reloads,
        // and marker 1's sign-up count goes from 0 to 1.
        main.receiveResult(intent, shadowOf(game).getResultCode(), null);
        for (int i = 0; i < 20 && signedUpAt(map, 1) == 0; i++) {
            SignedInBackend.settle();
        }
        assertEquals(1, signedUpAt(map, 1));
        // Opened again, the card counts the game among the signed-up ones, not among those playing now.
        MapView mapView = ToastHelper.mapView(map);
        // Tapping the centre again reopens Стадион Ракета's card.
        tap(mapView, mapView.getWidth() / 2f, mapView.getHeight() / 2f);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        TextView signed = map.requireView().findViewById(R.id.now_playing_title_signed);
        for (int i = 0; i < 20 && !"1".equals(signed.getText().toString()); i++) {
            SignedInBackend.settle();
        }
        assertEquals("1", signed.getText().toString());
        assertEquals("0", ((TextView) map.requireView().findViewById(R.id.now_playing_title)).getText().toString());
    }

    private static int signedUpAt(PlaygroundsFragment map, int pk) {
        // Reads the sign-up count kept in the placemark's user data; throws if no placemark has
        // that key.
        return ((PlaygroundPoint) map.placemarksByPk.get(pk).getUserData()).getPoint().getPlayingSignUp();
    }

    /** Opens the filter from the map, lets the filter screen act, applies and returns its result to the map. */
    private static void filter(PlaygroundsFragment map, java.util.function.Consumer<FilterActivity> choose) throws Exception {
        map.requireView().findViewById(R.id.filter).performClick();
        ShadowActivity main = shadowOf(map.requireActivity());
        Intent intent = main.getNextStartedActivityForResult().intent;
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, intent).setup().get();
        SignedInBackend.settle();
        choose.accept(filter);
        filter.findViewById(R.id.btnMakeFilter).performClick();
        // Applying the filter must finish the filter screen before its result is replayed.
        assertTrue(filter.isFinishing());
        // The result goes back with no data intent; the applied filter is checked afterwards in
        // AppPreferences.
        main.receiveResult(intent, shadowOf(filter).getResultCode(), null);
        SignedInBackend.settle();
    }

    @Test
    public void filterBySportTypeShowsOnlyMatchingAndClearShowsAll() throws Exception {
        PlaygroundsFragment map = openMapAt(55.7601, 37.6102);
        // Three zoom-out steps, each idled and settled, widen the view until playground 2 is in
        // range too.
        for (int i = 0; i < 3; i++) {
            map.requireView().findViewById(R.id.minus).performClick();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            SignedInBackend.settle();
        }
        assertShows(map, 1, 2);

        filter(map, screen -> {
            RecyclerView types = screen.findViewById(R.id.rvSportTypes);
            assertEquals(3, types.getAdapter().getItemCount());
            // Волейбол
            types.findViewHolderForAdapterPosition(2).itemView.performClick();
        });
        // Of the two playgrounds shown before, only playground 2 is left.
        assertShows(map, 2);
        assertNotNull(new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).getLocalFilter());

        // The refresh button clears the choices, and applying that brings both markers back.
        filter(map, screen -> screen.findViewById(R.id.ivRefresh).performClick());
        assertShows(map, 1, 2);
    }

    /** Opens the place search from the map, types the query and returns the result rows. */
    private static RecyclerView search(PlaygroundsFragment map, String query) throws Exception {
        map.requireView().findViewById(R.id.search_card).performClick();
        ShadowLooper.idleMainLooper();
        // The visible SearchPlaceFragment is taken from the parent fragment manager.
        SearchPlaceFragment search = (SearchPlaceFragment) map.getParentFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SearchPlaceFragment && f.isVisible()).findFirst().get();
        // Setting the text is the only trigger given here, and settle waits for the results.
        ToastHelper.getSearchInput(search).setText(query);
        SignedInBackend.settle();
        RecyclerView rows = ToastHelper.getResultsList(search);
        // The list is measured and laid out by hand at 320 by 480 so that
        // findViewHolderForAdapterPosition finds row views.
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 480);
        return rows;
    }

    @Test
    public void placeSearchMovesMapToPickedPlaygroundAndKeepsHistory() throws Exception {
        PlaygroundsFragment map = openMap();
        RecyclerView rows = search(map, "Олимп");
        // Row 0 is the list's header.
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Picking the result moves the camera to that playground's longitude, 37.6329.
        assertEquals(37.6329, map.map.getCameraPosition().getTarget().getLongitude(), 1e-6);
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson());
        // The picked result is stored as the first search-history entry.
        assertEquals("Зал Олимп", ((PlaygroundItemResponse) preferences.getSearchHistory().get(0)).getTitle());

        // An empty query shows the history, and a long press on its first row removes that entry,
        // which leaves the history empty.
        rows = search(map, "");
        rows.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        assertTrue(preferences.getSearchHistory().isEmpty());
    }
}
