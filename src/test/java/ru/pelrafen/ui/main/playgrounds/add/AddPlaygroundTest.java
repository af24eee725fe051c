package ru.pelrafen.ui.main.playgrounds.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.playgrounds.add.map.AddPlaygroundMapFragment;
import ru.pelrafen.ui.main.playgrounds.add.search.SearchAddressFragment;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

/** Adding a playground from the map tab's button: the place on the map, then its setup. */
@RunWith(RobolectricTestRunner.class)
public class AddPlaygroundTest {
    private SignedInBackend backend;
    private ActivityController<MainActivity> main;
    private AddPlaygroundActivity add;

    @Before
    public void signIn() throws Exception {
        backend = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void stop() {
        main.get().finish();
        main.pause().stop().destroy();
        backend.close();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        ShadowLooper.idleMainLooper();
        return add.getSupportFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isVisible())
                .map(type::cast).findFirst().get();
    }

    private AddPlaygroundMapFragment openPicker() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedInBackend.settle();
        PlaygroundsFragment map = (PlaygroundsFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlaygroundsFragment).findFirst().get();
        map.requireView().findViewById(R.id.create_game).performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        add = Robolectric.buildActivity(AddPlaygroundActivity.class, intent).setup().get();
        SignedInBackend.settle();
        return shown(AddPlaygroundMapFragment.class);
    }

    @Test
    public void pickPlaceByMapAndByAddressSearch() throws Exception {
        AddPlaygroundMapFragment picker = openPicker();
        TextView address = picker.requireView().findViewById(R.id.tvAddress);
        // The map's reverse lookup names the place at the camera.
        assertEquals("Москва", address.getText().toString());
        picker.requireView().findViewById(R.id.plus).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(16f, picker.map.getCameraPosition().getZoom(), 0f);

        address.performClick();
        SearchAddressFragment search = shown(SearchAddressFragment.class);
        ((TextView) search.requireView().findViewById(R.id.etSearchAddress)).setText("Арбат 10");
        SignedInBackend.settle();
        RecyclerView rows = search.requireView().findViewById(R.id.rvAddresses);
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 480);
        // Row 0 is the list's header.
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("улица Арбат, 10", address.getText().toString());
        assertEquals(55.7513, picker.map.getCameraPosition().getTarget().getLatitude(), 1e-6);
    }

    /** Picks the place at the camera and goes on to the setup screen. */
    private SetupPlaygroundFragment openSetup() throws Exception {
        AddPlaygroundMapFragment picker = openPicker();
        picker.requireView().findViewById(R.id.btnNext).performClick();
        SetupPlaygroundFragment setup = shown(SetupPlaygroundFragment.class);
        SignedInBackend.settle();
        return setup;
    }

    @Test
    public void createSendsPlaygroundAndBackendListsIt() throws Exception {
        View form = openSetup().requireView();
        ((TextView) form.findViewById(R.id.edtTitle)).setText("Двор у дома");
        RecyclerView sports = form.findViewById(R.id.rcvSportsType);
        assertEquals(3, sports.getAdapter().getItemCount());
        // Футбол
        sports.findViewHolderForAdapterPosition(0).itemView.performClick();
        form.findViewById(R.id.btnOpenBuildActivity).performClick();
        SignedInBackend.settle();

        // Listed, with its address from the map and its sport type.
        JsonObject created = backend.call(backend.token("boris@example.com", "secret2"), "GET", "playground/all/?search=Двор%20у%20дома&sport_types=[1]", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("Москва", created.get("address").getAsString());
        // The new playground's card opens in place of the form.
        Intent card = shadowOf(add).getNextStartedActivity();
        assertEquals(created.get("id").getAsInt(), card.getIntExtra("bundle_id", 0));
        assertTrue(add.isFinishing());
    }

    @Test
    public void createWithoutTitleShowsTheBackendsMessage() throws Exception {
        openSetup().requireView().findViewById(R.id.btnOpenBuildActivity).performClick();
        SignedInBackend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Обязательное поле.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }
}
