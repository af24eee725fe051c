package rating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.willy.ratingbar.ScaleRatingBar;

import ru.pelrafen.R;

/**
 * A sheet with stars and a comment for a playground. Send hands both to the callback: as an
 * update of the user's review in edit mode, as a new review otherwise; then the sheet closes.
 */
public final class RatePlaygroundBottomSheet extends BottomSheetDialogFragment {
    public boolean editMode;
    public Float rating;
    public ReviewCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_rate_playground, container, false);
        ScaleRatingBar stars = view.findViewById(R.id.rate_rating);
        if (rating != null) {
            stars.setRating(rating);
        }
        view.findViewById(R.id.rate_send).setOnClickListener(v -> {
            String comment = ((EditText) view.findViewById(R.id.rate_comment)).getText().toString();
            if (editMode) {
                callback.updateReview2(stars.getRating(), comment);
            } else {
                callback.sendReview2(stars.getRating(), comment);
            }
            dismiss();
        });
        return view;
    }
}
