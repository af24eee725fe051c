package gestures;

import android.view.MotionEvent;
import android.view.View;

import com.willy.ratingbar.ScaleRatingBar;

import playground.details.ReviewSubmitCallback;
import rating.RatePlaygroundBottomSheet;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.ui.main.playgrounds.details.PlaygroundDetailsActivity;

/**
 * Touch handlers; kind fixes the target type: 1 is the rating bar of a playground's review form
 * (target the PlaygroundDetailsActivity, arg its PlaygroundDetailsResponse).
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final Object target;
    public final int kind;
    public final Object arg;

    public TouchListenerAdapter(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 1:
                // Lifting the finger opens the review sheet with the stars chosen; the sheet sends a
                // new review through ReviewSubmitCallback kind 0. Other events fall through, so the
                // bar follows the finger.
                if (motionEvent.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                PlaygroundDetailsActivity activity = (PlaygroundDetailsActivity) target;
                RatePlaygroundBottomSheet sheet = new RatePlaygroundBottomSheet();
                sheet.rating = ((ScaleRatingBar) view).getRating();
                sheet.callback = new ReviewSubmitCallback(activity, (PlaygroundDetailsResponse) arg, 0);
                sheet.show(activity.getSupportFragmentManager(), "RatePlaygroundBottomSheet");
                return true;
            default:
                return false;
        }
    }
}
