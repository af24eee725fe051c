package ru.pelrafen.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.data.AppPreferences;
import app.network.OkHttpManager;
import app.prefs.Presenter;

import backend.BackendStandIn;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelrafen.ui.main.MainActivity;
import ru.pelrafen.ui.registration.RegistrationActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

/** The launcher's three routes, each from a different saved session, in the real MainApplication. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start();
        System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        backend.close();
    }

    private static String routeWith(String token, String hasProfile) {
        Presenter session = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson()).prefs.presenter;
        if (token != null) {
            session.put("api_token", token);
        }
        if (hasProfile != null) {
            session.put("has_profile", hasProfile);
        }
        session.save();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void withoutTokenOpensSignIn() {
        assertEquals(RegistrationActivity.class.getName(), routeWith(null, null));
    }

    @Test
    public void tokenWithProfileOpensMainScreen() {
        assertEquals(MainActivity.class.getName(), routeWith("token-1", "1"));
    }

    @Test
    public void tokenWithoutProfileOpensProfileForm() {
        assertEquals(RegistrationInfoActivity.class.getName(), routeWith("token-2", null));
    }
}
