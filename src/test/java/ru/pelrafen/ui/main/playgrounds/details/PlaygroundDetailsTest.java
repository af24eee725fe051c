/*
 * Drives the playground details activity under Robolectric against a signed-in backend session,
 * opening playground 1 through the bundle_id extra and reading the screen's views and adapters.
 * The @Before method opens the session and keeps the account's token, which the tests use to read
 * playground/1/ straight from the server and compare the stored record with what the screen shows.
 * @After closes the session. Helper methods open the activity, rate by a synthetic touch, fill and
 * send the rating sheet, and read text views. Every action that may start a request is followed by
 * SignedInBackend.settle() before anything is asserted.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.SignedInBackend;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ru.pelrafen.R;

/**
 * The details screen, opened with the intent SetupPlaygroundFragment builds (bundle_id), signed in
 * as anna against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaygroundDetailsTest {
    /**
     * Created in signIn before each test and closed in stop after it.
     */
    private SignedInBackend session;
    /**
     * Token of the signed-in account, passed to session.call so per-user fields such as is_rated
     * and last_review answer for this account.
     */
    private String anna;

    @Before
    public void signIn() throws Exception {
        session = new SignedInBackend("anna@example.com", "secret1");
        anna = session.token("anna@example.com", "secret1");
    }

    @After
    public void stop() {
        session.close();
    }

    @Test
    public void showsThePlaygroundItsScheduleAndReviewsPageByPage() throws Exception {
        PlaygroundDetailsActivity activity = open(1);
        assertEquals("Стадион Ракета", text(activity, R.id.playgroundNameTv));
        assertEquals("ул. Лесная, 5", text(activity, R.id.addressTv));
        // The rating is shown with one decimal, and the review count as a phrase whose noun agrees
        // with the number: 3 gives отзыва here, and 4 gives отзыва after a review is added.
        assertEquals("4.0", text(activity, R.id.ratingTv));
        assertEquals("3 отзыва", text(activity, R.id.reviewsTv));
        // Amenity rows are shown or hidden one by one from the playground's flags: lighting is
        // present and food is absent for playground 1.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lightLl).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.foodLl).getVisibility());
        assertEquals("Искусственная трава · бесплатная", text(activity, R.id.playgroundTypesTv));
        // The casts assume the view is a RecyclerView; this list holds two items and the picture
        // pager one.
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, activity.placePicturesAdapter.getCount());
        // three reviews a page: the seed's three fit, so the "more" button goes
        assertEquals(3, activity.reviewsAdapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.requestReviewsBt).getVisibility());
        // Tapping the review title opens the schedule as a bottom sheet tagged
        // ScheduleBottomSheet; requireView throws unless settle has let the sheet build its view.
        activity.findViewById(R.id.titleReviewTv).performClick();
        SignedInBackend.settle();
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("ScheduleBottomSheet").requireView();
        RecyclerView days = sheet.findViewById(R.id.schedule_rv);
        // There are seven rows, one per weekday starting with Monday, and the first row's hours
        // read as HH:mm - HH:mm.
        assertEquals(7, days.getAdapter().getItemCount());
        assertEquals("Понедельник", ((TextView) days.getChildAt(0).findViewById(R.id.tvDay)).getText().toString());
        assertEquals("08:00 - 22:00", ((TextView) days.getChildAt(0).findViewById(R.id.tvHours)).getText().toString());
    }

    @Test
    public void aReviewWithRatingIsKeptAndListedFirst() throws Exception {
        PlaygroundDetailsActivity activity = open(1);
        // Rating comes first because the touch is what opens the RatePlaygroundBottomSheet that
        // send fills; a touch near the bar's end is stored by the server as 5.
        rate(activity);
        send(activity, "Удобная площадка");
        // The result is read back from the server rather than the screen, to prove both the text
        // and the rating were stored.
        JsonObject details = session.call(anna, "GET", "playground/1/", null).getAsJsonObject();
        assertEquals("Удобная площадка", details.getAsJsonObject("last_review").get("review").getAsString());
        assertEquals(5, details.get("last_rating").getAsFloat(), 0);
        // The count goes from 3 to 4 and the new text heads the list, so the screen reloads its
        // reviews after a send.
        assertEquals("4 отзыва", text(activity, R.id.reviewsTv));
        assertEquals("Удобная площадка", newestReview(activity));
        // four reviews now: the second page holds the last one, and the button goes
        activity.findViewById(R.id.requestReviewsBt).performClick();
        SignedInBackend.settle();
        // With three reviews a page, a count of 4 means the second page was appended to the first,
        // not put in its place.
        assertEquals(4, activity.reviewsAdapter.getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.requestReviewsBt).getVisibility());
    }

    @Test
    public void aBlankReviewIsARatingOnlyAndItsTextIsAddedByUpdating() throws Exception {
        PlaygroundDetailsActivity activity = open(1);
        rate(activity);
        send(activity, "   ");
        // A blank review goes as no text: rated, with no last review, so the add button shows.
        JsonObject details = session.call(anna, "GET", "playground/1/", null).getAsJsonObject();
        assertTrue(details.get("is_rated").getAsBoolean());
        assertTrue(details.get("last_review").isJsonNull());
        // Once rated, the write-review block hides and only the add button stays for the missing
        // text.
        assertEquals(View.GONE, activity.findViewById(R.id.writeReviewLl).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.addReviewBt).getVisibility());
        // The add button opens the same rate sheet again, which is why send can find it by the
        // same tag.
        activity.findViewById(R.id.addReviewBt).performClick();
        SignedInBackend.settle();
        send(activity, "Удобная площадка");
        details = session.call(anna, "GET", "playground/1/", null).getAsJsonObject();
        assertEquals("Удобная площадка", details.getAsJsonObject("last_review").get("review").getAsString());
        // With a review text stored, the add button hides again.
        assertEquals(View.GONE, activity.findViewById(R.id.addReviewBt).getVisibility());
        assertEquals("Удобная площадка", newestReview(activity));
    }

    @Test
    public void shareSendsTheNameAddressAndMapPoint() throws Exception {
        PlaygroundDetailsActivity activity = open(1);
        activity.findViewById(R.id.backBt).performClick();
        // The share action starts a chooser, and the ACTION_SEND intent that carries the text is
        // nested in it as EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // title, address, the map line, then the code's fixed closing line
        String[] lines = send.getStringExtra(Intent.EXTRA_TEXT).split("\n");
        assertEquals(4, lines.length);
        assertEquals("Стадион Ракета", lines[0]);
        assertEquals("ул. Лесная, 5", lines[1]);
        // The map link puts the longitude before the latitude, each with six decimals, and uses
        // zoom 17.
        assertEquals("На карте: https://yandex.ru/maps/?pt=37.610200,55.760100&z=17&l=map", lines[2]);
    }

    /**
     * setup() takes the activity through create, start, resume and visible; the settle after it
     * makes sure the details request has finished before the caller reads any view.
     */
    private static PlaygroundDetailsActivity open(int id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlaygroundDetailsActivity.class).putExtra("bundle_id", id);
        PlaygroundDetailsActivity activity = Robolectric.buildActivity(PlaygroundDetailsActivity.class, intent).setup().get();
        SignedInBackend.settle();
        return activity;
    }

    /** Lifts a finger near the right end of the user's rating bar: the review sheet opens. */
    private static void rate(PlaygroundDetailsActivity activity) throws Exception {
        View bar = activity.findViewById(R.id.userRatingBar);
        // The touch point is at nine tenths of the bar's width and half its height, so it falls
        // inside the bar near its right end.
        float x = bar.getWidth() * 0.9f;
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Each event takes the current uptime as both its down time and its event time; the
            // last argument of obtain is the meta state.
            long now = SystemClock.uptimeMillis();
            MotionEvent event = MotionEvent.obtain(now, now, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(event);
            // recycle hands the event back to the pool once it has been dispatched.
            event.recycle();
        }
        // The UP event opens the sheet, and settle runs before send looks the sheet up.
        SignedInBackend.settle();
    }

    private static void send(PlaygroundDetailsActivity activity, String review) throws Exception {
        // This needs the rating sheet to be showing: findFragmentByTag returns null without it,
        // and requireView throws if the fragment has no view.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("RatePlaygroundBottomSheet").requireView();
        ((EditText) sheet.findViewById(R.id.rate_comment)).setText(review);
        // The click sends the text together with the rating; settle then lets the request and the
        // reload finish, so callers can query the server.
        sheet.findViewById(R.id.rate_send).performClick();
        SignedInBackend.settle();
    }

    /**
     * Reads the first row of the reviews list, which holds the newest review after a reload; this
     * needs the list laid out with at least one row.
     */
    private static String newestReview(PlaygroundDetailsActivity activity) {
        RecyclerView reviews = activity.findViewById(R.id.reviewsRv);
        return ((TextView) reviews.getChildAt(0).findViewById(R.id.itemRateFeedback)).getText().toString();
    }

    /**
     * The cast is unchecked, so id must name a TextView.
     */
    private static String text(PlaygroundDetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
