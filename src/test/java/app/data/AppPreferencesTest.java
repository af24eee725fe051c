/*
 * Checks that AppPreferences reads back a login written as strings through its raw presenter, and
 * a saved LocalFilter, and gives its defaults on an empty store.
 */
package app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import app.prefs.Presenter;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrafen.data.model.local.LocalFilter;

@RunWith(RobolectricTestRunner.class)
// A plain Application until MainApplication is in the build.
@Config(application = Application.class)
public class AppPreferencesTest {

    @Test
    public void readsBackWhatLoginSavesAsTextAndGivesDefaultsOtherwise() {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson());
        // A fresh store gives an empty token, -1 as the user pk and no filter.
        assertEquals("", preferences.getApiToken());
        assertEquals(-1L, preferences.getUserPk());
        assertNull(preferences.getLocalFilter());

        // As the login source saves them: every value as a string, then one save.
        Presenter presenter = preferences.prefs.presenter;
        presenter.put("api_token", "token-7");
        // The pk is stored as text, yet the reopened preferences must still return it as the long
        // 42.
        presenter.put("pk", "42");
        presenter.save();
        LocalFilter filter = new LocalFilter();
        filter.setCity("Казань");
        preferences.saveLocalFilter(filter);

        // A second instance over the same application reads from storage, so these values must
        // have been persisted and not just held by the first object.
        AppPreferences reopened = new AppPreferences(RuntimeEnvironment.getApplication(), new Gson());
        assertEquals("token-7", reopened.getApiToken());
        assertEquals(42L, reopened.getUserPk());
        assertEquals("Казань", reopened.getLocalFilter().getCity());
    }
}
