/*
 * Opens EmptyFragment through MainActivity's navigator while a signed-in session is running, then
 * checks the placeholder text it shows. The session is closed by try-with-resources even if the
 * assertion fails.
 */
package ru.pelrafen.ui.main.empty;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import backend.SignedInBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.pelrafen.ui.main.MainActivity;

/** The placeholder screen, opened in the main screen's navigator. */
@RunWith(RobolectricTestRunner.class)
public class EmptyFragmentTest {

    @Test
    public void itSaysASectionIsComing() throws Exception {
        try (SignedInBackend session = new SignedInBackend("anna@example.com", "secret1")) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            SignedInBackend.settle();
            EmptyFragment empty = new EmptyFragment();
            main.navigator.open(empty);
            SignedInBackend.settle();
            // Assumes the fragment's root is a ViewGroup whose first child is the text; any other
            // root layout fails this cast.
            TextView text = (TextView) ((ViewGroup) empty.requireView()).getChildAt(0);
            assertEquals("Скоро здесь появится новый раздел", text.getText().toString());
        }
    }
}
