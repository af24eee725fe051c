/*
 * Registers a fresh account through the backend, saves its token and pk in AppPreferences, and
 * lets SplashActivity choose the next screen; the Intent it starts is used to build
 * RegistrationInfoActivity, so the form opens the way the app opens it. @Before runs before each
 * test, so every test gets its own new account, and @After closes the session. One test fills
 * every field, chooses a sport and level through picker dialogs and a photo through a gallery
 * result, submits, and checks the stored profile and the has_profile flag; the other submits the
 * empty form and expects a toast.
 */
package ru.pelrafen.ui.registration.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppPreferences;

import backend.SignedInBackend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.splash.SplashActivity;

/** The profile form of a new account (dina, just registered), from the start, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationInfoActivityTest {
    private SignedInBackend session;
    private String token;
    private RegistrationInfoActivity activity;

    @Before
    public void open() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        // The register call carries no token (null); its JSON answer holds the new account's token
        // and pk.
        JsonObject dina = session.call(null, "POST", "account/register/", "{\"email\":\"dina@example.com\",\"password\":\"longenough\"}").getAsJsonObject();
        token = dina.get("token").getAsString();
        // Both keys are put and then saved before the splash is built, so it reads them when it
        // starts.
        app.prefs.Presenter store = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).prefs.presenter;
        store.put("api_token", token);
        store.put("pk", dina.get("pk").getAsString());
        store.save();
        // A saved token without a profile: the launcher opens the profile form.
        Intent form = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        // Building with the splash's own Intent passes along any extras it set for the form.
        activity = Robolectric.buildActivity(RegistrationInfoActivity.class, form).setup().get();
        // settle lets the form's first loads arrive before a test touches the lists.
        SignedInBackend.settle();
    }

    @After
    public void stop() {
        session.close();
    }

    /**
     * Taps a field in the first sport row, idles so the picker opens, takes the last fragment in
     * the manager as that picker, chooses its first row and confirms. It relies on the picker
     * being the newest fragment and on the first sport row being laid out.
     */
    private void pickFirst(int field) {
        RecyclerView sports = activity.findViewById(R.id.rvSportTypes);
        sports.getChildAt(0).findViewById(field).performClick();
        shadowOf(activity.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().getFragments().get(activity.getSupportFragmentManager().getFragments().size() - 1);
        RecyclerView rows = picker.requireView().findViewById(R.id.contentList);
        rows.getChildAt(0).performClick();
        picker.requireView().findViewById(R.id.pickerDone).performClick();
        shadowOf(activity.getMainLooper()).idle();
    }

    @Test
    public void theProfileIsCreatedWithPhotoAndTheMainScreenOpens() throws Exception {
        ((EditText) activity.findViewById(R.id.etFirstName)).setText("Дина");
        ((EditText) activity.findViewById(R.id.etLastName)).setText("Орлова");
        ((EditText) activity.findViewById(R.id.etNickname)).setText("@dina");
        ((EditText) activity.findViewById(R.id.etAbout)).setText("Играю по субботам");
        activity.findViewById(R.id.etBirthday).performClick();
        DatePickerDialog birthday = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at zero, so (2000, 0, 15) is stored below as 2000-01-15.
        birthday.updateDate(2000, 0, 15);
        birthday.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A tap beside the row's fields does nothing.
        ((RecyclerView) activity.findViewById(R.id.rvSportTypes)).getChildAt(0).performClick();
        // The sport type is chosen before the game level; the assertions below expect Футбол and a
        // level object.
        pickFirst(R.id.tv_sport_type);
        pickFirst(R.id.tv_game_level);
        // The photo: gallery from the choice sheet, answered with a picture file.
        activity.findViewById(R.id.imageProfile).performClick();
        shadowOf(activity.getMainLooper()).idle();
        Fragment sheet = activity.getSupportFragmentManager().findFragmentByTag("AddPhotoChoiceBottomSheet");
        sheet.requireView().findViewById(R.id.photoChoiceGallery).performClick();
        // An 8 by 8 PNG is written to the cache directory so the gallery answer points at a real
        // image file.
        File picture = new File(activity.getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery tap started an activity for result; answering it with RESULT_OK and the
        // file's Uri plays the part of the gallery.
        ShadowActivity.IntentForResult gallery = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        activity.findViewById(R.id.submitButton).performClick();
        // settle lets the profile request and the avatar upload finish before the checks.
        SignedInBackend.settle();

        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JsonObject profile = session.call(token, "GET", "profile/", null).getAsJsonObject();
        // The nickname was typed with a leading @ and is stored without it.
        assertEquals("dina", profile.get("nickname").getAsString());
        assertEquals("Играю по субботам", profile.get("about").getAsString());
        assertEquals("2000-01-15", profile.get("date_of_birth").getAsString());
        JsonObject sport = profile.getAsJsonArray("sport").get(0).getAsJsonObject();
        assertEquals("Футбол", sport.getAsJsonObject("sport_type").get("title").getAsString());
        assertTrue(sport.get("game_level").isJsonObject());
        assertTrue(profile.get("avatar").getAsString().contains("avatars/"));
        // After the profile is saved the app stores has_profile as "1".
        assertEquals("1", new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).prefs.get("", "", "has_profile"));
    }

    @Test
    public void anEmptyNameIsAskedFor() {
        // No settle is needed: the empty first name is caught before any request, and the toast
        // appears at once.
        activity.findViewById(R.id.submitButton).performClick();
        assertEquals("Укажите имя", ShadowToast.getTextOfLatestToast());
    }
}
