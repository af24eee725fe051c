/*
 * Walks the add-playground flow from the map tab. openPicker builds MainActivity, taps the create
 * button on PlaygroundsFragment and builds AddPlaygroundActivity from the intent it started.
 * openSetup then moves on from the map picker to the setup form. The fields main and add are
 * filled by openPicker and shared by the helpers and by teardown, which ends the main activity
 * before closing the backend session. The created playground is verified by reading it back from
 * the backend with a second user's token.
 */
package ru.pelrafen.ui.main.playgrounds.add;

import static backend.SignedInBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import backend.SignedInBackend;

import com.google.gson.JsonObject;
import com.skydoves.powerspinner.PowerSpinnerView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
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
        // Teardown needs main to be set; only openPicker assigns it, and every test here reaches
        // it directly or through openSetup.
        main.get().finish();
        // The activity is finished and then taken through pause, stop and destroy, so its
        // lifecycle ends before the backend closes.
        main.pause().stop().destroy();
        backend.close();
    }

    private <T extends Fragment> T shown(Class<T> type) {
        // Idling the main looper first lets pending fragment transactions commit before the
        // search.
        ShadowLooper.idleMainLooper();
        // Returns the first visible fragment of that type; findFirst().get() throws
        // NoSuchElementException when none is shown.
        return add.getSupportFragmentManager().getFragments().stream().filter(f -> type.isInstance(f) && f.isVisible())
                .map(type::cast).findFirst().get();
    }

    private AddPlaygroundMapFragment openPicker() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        SignedInBackend.settle();
        PlaygroundsFragment map = (PlaygroundsFragment) main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof PlaygroundsFragment).findFirst().get();
        map.requireView().findViewById(R.id.create_game).performClick();
        // The intent the create button started is replayed into a built AddPlaygroundActivity, as
        // a real launch would do.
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
        // After one second of camera animation, the zoom must be exactly 16.
        assertEquals(16f, picker.map.getCameraPosition().getZoom(), 0f);

        address.performClick();
        SearchAddressFragment search = shown(SearchAddressFragment.class);
        ((TextView) search.requireView().findViewById(R.id.etSearchAddress)).setText("Арбат 10");
        // Typing starts the address search; settle runs before row 1 is tapped so the results are
        // in the list.
        SignedInBackend.settle();
        RecyclerView rows = search.requireView().findViewById(R.id.rvAddresses);
        // Row 0 is the list's header.
        row(rows, 1).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("улица Арбат, 10", address.getText().toString());
        // Picking the result also moves the camera; this is checked by latitude to within 1e-6.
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
        // The form lists three sport types; position 0 is the one named in the comment.
        assertEquals(3, sports.getAdapter().getItemCount());
        // Футбол
        sports.findViewHolderForAdapterPosition(0).itemView.performClick();
        form.findViewById(R.id.btnOpenBuildActivity).performClick();
        SignedInBackend.settle();

        // Listed, with its address from the map and its sport type.
        JsonObject created = backend.call(backend.token("boris@example.com", "secret2"), "GET", "playground/all/?search=Двор%20у%20дома&sport_types=[1]", null)
                .getAsJsonArray().get(0).getAsJsonObject();
        // The address is the one the map's reverse lookup gave at the camera, the same text the
        // picker showed.
        assertEquals("Москва", created.get("address").getAsString());
        // The new playground's card opens in place of the form.
        Intent card = shadowOf(add).getNextStartedActivity();
        // The card is opened with the created id under bundle_id; 0 is the fallback when the extra
        // is missing.
        assertEquals(created.get("id").getAsInt(), card.getIntExtra("bundle_id", 0));
        // The add activity finishes once the card has been started.
        assertTrue(add.isFinishing());
    }

    @Test
    public void createWithoutTitleShowsTheBackendsMessage() throws Exception {
        // With no title entered, the create request is refused, and the message shown in the
        // dialog is checked.
        openSetup().requireView().findViewById(R.id.btnOpenBuildActivity).performClick();
        SignedInBackend.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Обязательное поле.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    /** Sets a work-time row's bound in its time picker. */
    private static void setTime(View button, int hour) {
        // The button opens a TimePickerDialog; updateTime sets hour:00, and the positive button
        // commits it.
        button.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, 0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Answers the photo choice sheet with the system gallery and a picture file from it. */
    private static void pickPicture(FragmentManager sheets, Activity host, String name) throws Exception {
        ShadowLooper.idleMainLooper();
        // The sheet is found by its tag in the manager passed in: the setup fragment's child
        // manager, or the gallery activity's own manager.
        sheets.findFragmentByTag("AddPhotoChoiceBottomSheet").requireView().findViewById(R.id.photoChoiceGallery).performClick();
        File picture = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // An 8×8 PNG is written to the cache directory so the returned URI points at a real,
            // decodable file.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ShadowActivity.IntentForResult gallery = shadowOf(host).getNextStartedActivityForResult();
        // The file URI is fed back as the gallery's result, in the same form a system picker
        // returns.
        shadowOf(host).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void workTimeCoverageAndPhotosGoWithTheNewPlayground() throws Exception {
        SetupPlaygroundFragment setup = openSetup();
        View form = setup.requireView();
        ((TextView) form.findViewById(R.id.edtTitle)).setText("Крытый зал");
        // Monday, 09:00 to 21:00; a start after the end is refused with the code's message.
        RecyclerView days = form.findViewById(R.id.rcvWorkTime);
        // Row 0 is tapped before its start and end buttons are used.
        row(days, 0).performClick();
        setTime(row(days, 0).findViewById(R.id.itemFillingEndBtn), 21);
        // Worked case: the end is 21:00, so a start of 22:00 falls after it and is refused with a
        // toast; the start of 9:00 below then passes.
        setTime(row(days, 0).findViewById(R.id.itemFillingStartBtn), 22);
        assertEquals(add.getString(R.string.err_time_interval), ShadowToast.getTextOfLatestToast());
        setTime(row(days, 0).findViewById(R.id.itemFillingStartBtn), 9);
        ((PowerSpinnerView) form.findViewById(R.id.psvCoverageTypeDropdown)).selectItemByIndex(2);
        // Освещение, the only amenity ticked
        row(form.findViewById(R.id.rcvAdditionally), 0).performClick();

        // A photo from the phone's gallery, then one more added on the gallery screen.
        form.findViewById(R.id.betHintCreateSquareToPlayFaster).performClick();
        pickPicture(setup.getChildFragmentManager(), add, "court.png");
        // After one photo, the gallery container is visible while the photo counter stays hidden.
        assertEquals(View.VISIBLE, form.findViewById(R.id.flGalleryContainer).getVisibility());
        assertFalse(form.findViewById(R.id.tvPhotosCount).isShown());
        row(form.findViewById(R.id.rcvPhotos), 0).performClick();
        // Tapping the photo starts the viewer for a result, and its intent is reused to build
        // GalleryActivity.
        ShadowActivity.IntentForResult viewer = shadowOf(add).getNextStartedActivityForResult();
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, viewer.intent).setup().get();
        // The counter shows position and total, here 1 of 1.
        assertEquals("1 из 1", ((TextView) gallery.findViewById(R.id.tvGalleryCounter)).getText().toString());
        gallery.findViewById(R.id.btnAddPhoto).performClick();
        pickPicture(gallery.getSupportFragmentManager(), gallery, "nets.png");
        // Back sets the gallery's result, which is handed to the add activity as the viewer's
        // answer, so the adapter must then hold 2 photos.
        gallery.onBackPressed();
        shadowOf(add).receiveResult(viewer.intent, Activity.RESULT_OK, shadowOf(gallery).getResultIntent());
        assertEquals(2, setup.getPhotosAdapter().getItemCount());

        form.findViewById(R.id.btnOpenBuildActivity).performClick();
        SignedInBackend.settle();
        Intent detailsIntent = shadowOf(add).getNextStartedActivity();
        int id = detailsIntent.getIntExtra("bundle_id", 0);
        JsonObject created = backend.call(backend.token("boris@example.com", "secret2"), "GET", "playground/" + id + "/", null).getAsJsonObject();
        assertEquals("Крытый зал", created.get("title").getAsString());
        // Dropdown index 2 must come back from the backend as Паркет.
        assertEquals("Паркет", created.get("coverage_type").getAsString());
        // Only Monday was set, so openning_times holds one entry with weekday 1 and the times in
        // HH:mm form; the other days are absent.
        assertEquals("[{\"from_hour\":\"09:00\",\"to_hour\":\"21:00\",\"weekday\":1}]", created.get("openning_times").toString());
        assertEquals(2, created.getAsJsonArray("playground_pictures").size());

        // Its details screen shows the one amenity and the first photo, fetched from the backend.
        PlaygroundDetailsActivity details = Robolectric.buildActivity(PlaygroundDetailsActivity.class, detailsIntent).setup().get();
        SignedInBackend.settle();
        SignedInBackend.settle();
        // lightLl shows and wcLl stays gone, matching the single amenity that was ticked.
        assertEquals(View.VISIBLE, details.findViewById(R.id.lightLl).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.wcLl).getVisibility());
        ImageView photo = (ImageView) ((ViewPager) details.findViewById(R.id.placePhotoViewPager)).getChildAt(0);
        // a picture Glide decoded, not a placeholder resource
        assertEquals(-1, shadowOf(photo.getDrawable()).getCreatedFromResId());
    }
}
