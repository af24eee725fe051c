package app.search;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
// A plain Application until MainApplication is in the build.
@Config(application = Application.class)
public class AddressSearcherTest {

    private static List<?> suggest(AddressSearcher searcher, String text) {
        List<?>[] result = new List<?>[1];
        searcher.suggest(text, list -> {
            result[0] = (List<?>) list;
            return Unit.INSTANCE;
        });
        // The map SDK answers on the main looper.
        ShadowLooper.idleMainLooper();
        return result[0];
    }

    @Test
    public void citySuggestionsComeFromTheSearchDataWithoutTheSettlementType() {
        AddressSearcher searcher = new AddressSearcher();
        // Moscow's streets match "моск" too; only the locality is kept.
        assertEquals(Arrays.asList("Москва"), suggest(searcher, "моск"));
        // The data names it "посёлок Красная Поляна".
        assertEquals(Arrays.asList("Красная Поляна"), suggest(searcher, "Красная"));
        assertEquals(Collections.emptyList(), suggest(searcher, "Атлантида"));
    }
}
