/*
 * Runs the app inside Robolectric against a backend started for this test, follows launch intents
 * through up to three activities, then prints the visible texts of the last screen and writes a
 * PNG of it. The base-URL system property is set before any activity is built, so OkHttpManager's
 * property already holds the backend's address when the app starts. The loop builds each activity,
 * then uses whatever that activity started as the next intent. printTexts walks the decor view
 * tree depth first.
 */
package ru.pelrafen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.OkHttpManager;

import backend.BackendStandIn;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): Robolectric is the host. Starts the backend stand-in, points the app
 * at it, launches the manifest's launcher activity in the real MainApplication, starts what it
 * starts as Android would, prints the texts on screen and saves a picture of it (target/start.png).
 * Run with: mvn -q -o -f tools/aars.xml test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        try (BackendStandIn backend = BackendStandIn.start()) {
            System.setProperty(OkHttpManager.BASE_URL_PROPERTY, backend.url());
            Context context = RuntimeEnvironment.getApplication();
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = null;
            // The loop stops when an activity starts nothing (null intent) or after three hops.
            // For example, a launcher that forwards to a second activity, which forwards to a
            // third, ends on the third. A package without a launch intent leaves activity null,
            // and the test then fails at getWindow.
            for (int hop = 0; intent != null && hop < 3; hop++) {
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() runs create, start, post-create, resume and visible, so the decor view
                // is measured and laid out before it is drawn.
                activity = Robolectric.buildActivity(screen, intent).setup().get();
                intent = shadowOf(activity).getNextStartedActivity();
            }
            View decor = activity.getWindow().getDecorView();
            System.out.println("Screen: " + activity.getClass().getName());
            printTexts(decor);
            // The bitmap takes the decor's laid-out size; a zero width or height makes
            // createBitmap throw.
            Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(picture));
            // The path is relative, so the PNG lands under target in Maven's working directory,
            // and that directory must already exist.
            File file = new File("target/start.png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Picture: " + file.getAbsolutePath());
        }
    }

    private static void printTexts(View view) {
        // A hidden or gone view is skipped together with its whole subtree, even where its
        // children are visible.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out; buttons and edit fields are TextView subclasses, so their
        // texts print too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
