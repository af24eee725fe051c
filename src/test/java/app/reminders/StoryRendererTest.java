/*
 * Checks that createStoryObservable, called with a bare activity and a profile's lines, ends by
 * starting a share chooser for a PNG served through the app's FileProvider.
 */
package app.reminders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** A story picture, as the profile's share button asks for one, is offered to the sharing apps. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StoryRendererTest {
    @Test
    public void theRenderedPictureIsSharedAsAnImageFromTheAppsFiles() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();

        // The tag lines are passed in a mutable ArrayList built from List.of.
        StoryRenderer.createStoryObservable(screen, "Игрок", "Анна Смирнова", new ArrayList<>(List.of("@anna", "Москва", "Футбол · любитель")),
                null, "Анна", "Yard League — играем во дворе");
        Intent chooser = null;
        // Polls every 10 ms, up to 500 times, idling the main looper until the activity records a
        // started intent.
        for (int i = 0; i < 500 && chooser == null; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
            chooser = shadowOf(screen).getNextStartedActivity();
        }

        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri picture = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The picture goes out as a content URI under the ru.pelrafen.files authority, not as a
        // raw file path.
        assertEquals("ru.pelrafen.files", picture.getAuthority());
        // The path is used as the failure message, so a wrong prefix shows the actual path.
        assertTrue(picture.getPath(), picture.getPath().startsWith("/stories/road_champion_"));
    }
}
