/*
 * Checks that StringListAdapter binds its items into the given row layout and text view, and that
 * its filter keeps every item whatever the query.
 */
package app.teamlist;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.Filter;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import ru.pelrafen.R;

@RunWith(RobolectricTestRunner.class)
// A plain Application until MainApplication is in the build.
@Config(application = Application.class)
public class StringListAdapterTest {

    @Test
    public void showsItsItemsInTheDropdownLayoutAndNeverNarrowsThem() {
        Context context = RuntimeEnvironment.getApplication();
        StringListAdapter adapter = new StringListAdapter(context, R.layout.item_dropdown_simple, R.id.dropdownText);
        // The items are set on the field directly, without a setter.
        adapter.items = Arrays.asList("Москва", "Казань");

        View row = adapter.getView(1, null, null);
        assertEquals("Казань", ((TextView) row.findViewById(R.id.dropdownText)).getText().toString());

        // The listener asserts that both items remain, although only one of them starts with the
        // query.
        Filter.FilterListener listener = count -> assertEquals(2, count);
        adapter.getFilter().filter("Моск", listener);
        // The filter publishes its results through the main looper, so it is idled before the
        // count is read.
        ShadowLooper.idleMainLooper();
        assertEquals(2, adapter.getCount());
    }
}
