/*
 * Before each test, adds playground 3 to the user's favourites through the API, opens the profile
 * and taps Favourites; after each test the session is closed. One test toggles the favourite on a
 * separate details activity and checks both the backend and the list counts. The other taps a list
 * row and checks the map card and the route intent. favorites searches the fragment tree
 * recursively, because the favourites fragment can sit inside other fragments' child managers.
 */
package ru.pelrafen.ui.main.favorites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;

/** The favourites tab from the main screen (profile, then Favourites), signed in as anna. */
@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {
    private SignedInBackend session;
    private MainActivity main;

    @Before
    public void openFavourites() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        session.call(session.token("anna@example.com", "secret1"), "POST", "playground/favorites/add/3/", "{}");
        main = ProfileFragmentTest.openProfile();
        main.findViewById(R.id.btnFavorites).performClick();
        SignedInBackend.settle();
    }

    @After
    public void stop() {
        // The session is closed in @After rather than with try-with-resources because it is shared
        // with @Before and the tests.
        session.close();
    }

    @Test
    public void listsTheBackendsFavouritesAndFollowsTheDetailsToggle() throws Exception {
        // Only the playground added in setup is listed.
        assertEquals(1, rows());
        TextView row = favorites(main.getSupportFragmentManager()).requireView().findViewById(R.id.tvTitle);
        assertEquals("Двор на Кремлёвской", row.getText().toString());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaygroundDetailsActivity.class).putExtra("bundle_id", 2);
        PlaygroundDetailsActivity details = Robolectric.buildActivity(PlaygroundDetailsActivity.class, intent).setup().get();
        SignedInBackend.settle();
        // Toggling on playground 2's details screen adds a second favourite; the open list must
        // grow to 2 without being reopened.
        details.findViewById(R.id.favoriteBt).performClick();
        SignedInBackend.settle();
        assertEquals(2, session.call(session.token("anna@example.com", "secret1"), "GET", "playground/favorites/", null).getAsJsonArray().size());
        assertEquals(2, rows());
        // A second toggle removes it again, so the list returns to 1.
        details.findViewById(R.id.favoriteBt).performClick();
        SignedInBackend.settle();
        assertEquals(1, rows());
    }

    @Test
    public void aRowOpensTheMapCardWhoseRouteShowsThePlaygroundOnTheMap() throws Exception {
        RecyclerView list = favorites(main.getSupportFragmentManager()).requireView().findViewById(R.id.recyclerview);
        list.getChildAt(0).performClick();
        // the map moves to the playground (a 0.4 s animation), then the card loads
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        SignedInBackend.settle();
        TextView title = main.findViewById(R.id.title);
        assertEquals("Двор на Кремлёвской", title.getText().toString());
        main.findViewById(R.id.about_via_map_btn).performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        // The route URI is compared as an exact string, so the coordinate formatting (six
        // decimals) and the zoom value must match as well as the point.
        assertEquals(Uri.parse("https://yandex.ru/maps/?pt=49.122100,55.792500&z=17&l=map"), route.getData());
    }

    private int rows() {
        // Counts the adapter's items rather than laid-out child views, so no layout pass is
        // needed.
        return favorites(main.getSupportFragmentManager()).adapter.getItemCount();
    }

    private static FavoritesFragment favorites(FragmentManager manager) {
        // Depth first over each fragment and then its child manager; returns the first
        // FavoritesFragment found, or null, which makes the callers throw.
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof FavoritesFragment) {
                return (FavoritesFragment) fragment;
            }
            FavoritesFragment inner = favorites(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
