package ru.pelrafen.ui.main.coaches;

import app.listeners.ViewClickHandler;

import app.views.CardItemBinding;

import app.teams.listeners.TeamsResponseHandler;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.f_2;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

/**
 * Shows one coach's card, fetched using the "coach_id" and "event_id" arguments.
 */
public final class CoachFragment extends TeamsBaseFragment {
    public CardItemBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_holder;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        // Views are looked up one at a time, and the first null stops the chain. The method then
        // throws rather than build a binding with a missing view.
        View view = requireView();
        // The id of the first view that is not found ends up in the error message
        int missingId = 2131296400;
        AppCompatButton actionButton = (AppCompatButton) f_2.r(view, 2131296400);
        if (actionButton != null) {
            missingId = 2131296649;
            AppCompatImageView backButton = (AppCompatImageView) f_2.r(view, 2131296649);
            if (backButton != null) {
                missingId = 2131296661;
                AppCompatImageView photoImage = (AppCompatImageView) f_2.r(view, 2131296661);
                if (photoImage != null) {
                    missingId = 2131297050;
                    AppCompatTextView aboutText = (AppCompatTextView) f_2.r(view, 2131297050);
                    if (aboutText != null) {
                        missingId = 2131297062;
                        AppCompatTextView contactsText = (AppCompatTextView) f_2.r(view, 2131297062);
                        if (contactsText != null) {
                            missingId = 2131297073;
                            AppCompatTextView experienceText = (AppCompatTextView) f_2.r(view, 2131297073);
                            if (experienceText != null) {
                                missingId = 2131297095;
                                AppCompatTextView nameText = (AppCompatTextView) f_2.r(view, 2131297095);
                                if (nameText != null) {
                                    missingId = 2131297103;
                                    AppCompatTextView priceText = (AppCompatTextView) f_2.r(view, 2131297103);
                                    if (priceText != null) {
                                        missingId = 2131297106;
                                        AppCompatTextView sportText = (AppCompatTextView) f_2.r(view, 2131297106);
                                        if (sportText != null) {
                                            // Reached only when all nine lookups succeeded, so
                                            // every view passed to the binding is non-null.
                                            binding = new CardItemBinding((LinearLayout) view, actionButton, backButton,
                                                    photoImage, aboutText, contactsText, experienceText, nameText,
                                                    priceText, sportText, 0);
                                            backButton.setOnClickListener(new ViewClickHandler(9, this));

                                            // getLong returns 0 for an absent key, so a missing id
                                            // is sent as 0 rather than failing. requireArguments
                                            // throws only when no bundle was set.
                                            long coachId = requireArguments().getLong("coach_id");
                                            long eventId = requireArguments().getLong("event_id");
                                            TeamsBaseFragment.loadWithDefaults(this, getApi().getCoach(coachId, eventId),
                                                    false, new TeamsResponseHandler(this, eventId, 2), 6);
                                            // Skips the throw below, which runs only when some
                                            // lookup failed.
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if photoImage is missing, missingId still holds 2131296661, so the message
        // names that view's resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
