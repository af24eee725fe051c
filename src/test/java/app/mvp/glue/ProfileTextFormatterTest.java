/*
 * Checks that fillProfile writes the height, gender and contact lines into a text view and turns
 * the WhatsApp number into a link.
 */
package app.mvp.glue;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.ContextThemeWrapper;

import androidx.appcompat.widget.AppCompatTextView;

import app.modules.AppModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

/** The profile's contact lines as the profile tab shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfileTextFormatterTest {
    @Test
    public void theWhatsAppLineLinksToWaMeWithTheNumberFromSeven() {
        // The profile is parsed with the app's own Gson, so these JSON field names must match its
        // mapping.
        ProfileResponse profile = new AppModule().provideGson().fromJson(
                "{\"height\": 168, \"gender\": \"female\", \"telegram\": \"anna_t\", \"whatsapp\": \"8 (912) 345-67-89\"}",
                ProfileResponse.class);
        // AppCompat views need an AppCompat theme on their context, hence the wrapper.
        AppCompatTextView view = new AppCompatTextView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ProfileTextFormatter.fillProfile(view, profile);

        String text = view.getText().toString();
        assertEquals("Рост 168 см · пол женский\nTelegram: anna_t\nWhatsApp: 8 (912) 345-67-89", text);
        // Spans are looked up from the start of the number to the end of the text, so only the
        // link on the last line is counted.
        int start = text.indexOf("8 (912)");
        URLSpan[] links = ((Spanned) view.getText()).getSpans(start, text.length(), URLSpan.class);
        assertEquals(1, links.length);
        // The number 8 (912) 345-67-89 loses its spaces, brackets and dashes, and its leading 8
        // becomes 7, giving 79123456789 in the link.
        assertEquals("https://wa.me/79123456789", links[0].getURL());
    }
}
