package ru.pelrafen.ui.registration.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import app.data.AppPreferences;
import app.network.OkHttpManager;

import backend.BackendStandIn;
import backend.SignedInBackend;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.RegistrationActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;
import ru.pelrafen.ui.splash.SplashActivity;

/** Sign-in and registration by e-mail on the first registration screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PhoneFragmentTest {
    private BackendStandIn backend;
    private RegistrationActivity activity;

    @Before
    public void open() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
        // From the start: with no saved session the launcher opens the sign-in screen.
        Intent signIn = shadowOf(Robolectric.buildActivity(SplashActivity.class).setup().get()).getNextStartedActivity();
        activity = Robolectric.buildActivity(RegistrationActivity.class, signIn).setup().get();
    }

    @After
    public void stop() {
        backend.close();
    }

    private void submit(String email, String password) throws Exception {
        ((EditText) activity.findViewById(R.id.emailEditText)).setText(email);
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText(password);
        activity.findViewById(R.id.submitButton).performClick();
        SignedInBackend.settle();
    }

    private Class<?> next() throws Exception {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Class.forName(intent.getComponent().getClassName());
    }

    private String saved(String key) {
        return (String) new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).prefs.get("", "", key);
    }

    @Test
    public void aUserWithAProfileLogsInToTheMainScreen() throws Exception {
        submit("anna@example.com", "secret1");
        assertEquals(MainActivity.class, next());
        assertEquals("1", saved("pk"));
        assertEquals("1", saved("has_profile"));
    }

    @Test
    public void aWrongPasswordShowsTheBackendsMessage() throws Exception {
        submit("anna@example.com", "wrong");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Неверный email или пароль", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aNewAccountGoesOnToTheProfileForm() throws Exception {
        activity.findViewById(R.id.tvModeToggle).performClick();
        ((EditText) activity.findViewById(R.id.passwordEditText)).setText("short");
        assertFalse(activity.findViewById(R.id.submitButton).isEnabled());
        assertEquals("Пароль — не короче 8 знаков (сейчас 5)", ((TextView) activity.findViewById(R.id.tvAuthHint)).getText().toString());
        submit("dina@example.com", "longenough");
        assertEquals(RegistrationInfoActivity.class, next());
        assertEquals("", saved("has_profile"));
        // The backend knows the new account by the token the app saved.
        Request me = new Request.Builder().url(backend.url() + "profile/").header("Authorization", "Token " + saved("api_token")).build();
        try (Response answer = new OkHttpClient().newCall(me).execute()) {
            assertEquals(200, answer.code());
        }
    }
}
