/*
 * Exercises the edit-profile screen the way a user reaches it. Each test opens the profile tab,
 * taps edit, takes the launch intent from the queue and builds the editor from that intent. It
 * then edits fields or picks items in bottom sheets and presses save. Results are checked by
 * reading the profile back from the backend through savedProfile. Where the profile tab should
 * refresh, MainActivity is handed an OK result for the same edit intent. The main and editIntent
 * fields are set by openEditor and hold nothing before it runs.
 */
package ru.pelrafen.ui.main.profile.edit;

import static backend.SignedInBackend.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import converters.PointConverter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.List;

import backend.SignedInBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.main.profile.ProfileFragmentTest;

/** Edit profile, opened from the profile tab's edit button. */
@RunWith(RobolectricTestRunner.class)
public class EditProfileActivityTest {
    private SignedInBackend session;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
    }

    @After
    public void close() {
        session.close();
    }

    /**
     * Set by openEditor; tests later feed the editor's result back to this activity.
     */
    private MainActivity main;
    /**
     * The exact intent that launched the editor. receiveResult matches it against the earlier
     * launch to route the result.
     */
    private Intent editIntent;

    private EditProfileActivity openEditor() throws Exception {
        main = ProfileFragmentTest.openProfile();
        main.findViewById(R.id.btnEdit).performClick();
        // The edit button's launch is caught from MainActivity's started-intent queue. Robolectric
        // does not start it, so the editor is built by hand from that intent.
        editIntent = ProfileFragmentTest.started(main, EditProfileActivity.class.getName());
        EditProfileActivity editor = Robolectric.buildActivity(EditProfileActivity.class, editIntent).setup().get();
        SignedInBackend.settle();
        return editor;
    }

    /**
     * Reads the stored profile as the signed-in account, apart from any screen.
     */
    private JsonObject savedProfile() throws Exception {
        return session.call(session.token("anna@example.com", "secret1"), "GET", "profile/", null).getAsJsonObject();
    }

    /**
     * Takes the last fragment in the editor's manager as the sheet just shown, so it must be
     * called right after a sheet opens.
     */
    private static Fragment sheet(EditProfileActivity editor) {
        List<Fragment> shown = editor.getSupportFragmentManager().getFragments();
        return shown.get(shown.size() - 1);
    }

    @Test
    public void savesChangedNicknameToBackend() throws Exception {
        EditProfileActivity editor = openEditor();
        EditText nickname = editor.findViewById(R.id.etNickname);
        // The field may show the nickname with an @ prefix, so the @ is stripped before comparing.
        assertEquals("anna", nickname.getText().toString().replace("@", ""));
        nickname.setText("anna_new");
        editor.findViewById(R.id.btnSave).performClick();
        SignedInBackend.settle();
        // A successful save finishes the editor.
        assertTrue(editor.isFinishing());
        assertEquals("anna_new", savedProfile().get("nickname").getAsString());
        // Simulates the editor returning OK; the profile tab should then reload and show the new
        // nickname in its header.
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null);
        SignedInBackend.settle();
        assertEquals("Анна Смирнова · @anna_new", ((TextView) main.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void changesBirthDateAndLevel() throws Exception {
        EditProfileActivity editor = openEditor();
        editor.findViewById(R.id.etBirthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so month 2 shows up as 03 in the ISO date the backend
        // returns.
        picker.updateDate(2001, 2, 3);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Tapping the first sport row's level opens a sheet of levels. The entry at index 2 is
        // chosen and confirmed with pickerDone.
        row(PointConverter.sportsList(editor), 0).findViewById(R.id.tv_game_level).performClick();
        SignedInBackend.settle();
        View levels = sheet(editor).requireView();
        row(levels.findViewById(R.id.contentList), 2).performClick();
        levels.findViewById(R.id.pickerDone).performClick();
        SignedInBackend.settle();
        editor.findViewById(R.id.btnSave).performClick();
        SignedInBackend.settle();
        JsonObject saved = savedProfile();
        assertEquals("2001-03-03", saved.get("date_of_birth").getAsString());
        // The chosen level is read back through the first sport's nested game_level title.
        assertEquals("Профи", saved.getAsJsonArray("sport").get(0).getAsJsonObject().getAsJsonObject("game_level").get("title").getAsString());
    }

    @Test
    public void aProfileWithoutBirthDateOpensWithItsFieldsFilled() throws Exception {
        // The birth date is nulled on the backend first. This checks that the editor still fills
        // the other fields and leaves the date blank.
        session.call(session.token("anna@example.com", "secret1"), "PATCH", "profile/update/", "{\"date_of_birth\":null}");
        EditProfileActivity editor = openEditor();
        assertEquals("Анна", ((EditText) editor.findViewById(R.id.etFirstName)).getText().toString());
        assertEquals("", ((EditText) editor.findViewById(R.id.etBirthday)).getText().toString());
    }

    @Test
    public void uploadsPickedPhotoOnSave() throws Exception {
        EditProfileActivity editor = openEditor();
        PointConverter.avatarView(editor).performClick();
        SignedInBackend.settle();
        // The avatar tap opens a photo-choice sheet. Its gallery option starts a picker, whose
        // intent is taken here so a result can be returned for it.
        sheet(editor).requireView().findViewById(R.id.photoChoiceGallery).performClick();
        Intent gallery = shadowOf(editor).getNextStartedActivity();
        Uri picked = Uri.parse("content://media/picked/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 8×8 PNG is encoded and registered as the picked URI's content, so the editor can
        // open and decode it.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(editor.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(editor).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
        editor.findViewById(R.id.btnSave).performClick();
        SignedInBackend.settle();
        assertTrue(editor.isFinishing());
        // The stored avatar path is checked only for a fixed part, not compared whole.
        assertTrue(savedProfile().get("avatar").getAsString().contains("avatars/1-"));
        // The profile fetches the new avatar from the backend and shows it.
        shadowOf(main).receiveResult(editIntent, Activity.RESULT_OK, null);
        SignedInBackend.settle();
        // A second settle lets work started during the first round finish before the avatar is
        // checked.
        SignedInBackend.settle();
        // -1 means the avatar drawable was not created from a resource id, so an image loaded at
        // runtime is showing.
        assertEquals(-1, shadowOf(((ImageView) main.findViewById(R.id.ivAvatar)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void takenNicknameAndEmptiedFirstNameAreShownOnTheirFields() throws Exception {
        EditProfileActivity editor = openEditor();
        EditText nickname = editor.findViewById(R.id.etNickname);
        EditText firstName = editor.findViewById(R.id.etFirstName);
        // A nickname already held by another seeded account and an emptied required first name are
        // submitted together.
        nickname.setText("boris");
        firstName.setText("");
        editor.findViewById(R.id.btnSave).performClick();
        SignedInBackend.settle();
        // Each error lands on its own field. The stored first name stays unchanged, showing the
        // save did not go through.
        assertEquals("Этот ник уже занят.", String.valueOf(nickname.getError()));
        assertEquals("Обязательное поле.", String.valueOf(firstName.getError()));
        assertEquals("Анна", savedProfile().get("first_name").getAsString());
    }
}
