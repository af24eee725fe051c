/*
 * Builds a coach card by looking up each required child view by id and fails fast if any is
 * absent. Once all nine views are found, it wires a click handler and loads one coach for an event
 * from the API. coach_id and event_id come from the fragment arguments, and the response goes to a
 * TeamsResponseHandler that also carries eventId.
 */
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

public final class CoachFragment extends TeamsBaseFragment {
    public CardItemBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_holder;
    }

    @Override
    public final void initContent(Bundle savedInstanceState) {
        View view = requireView();
        // The id of the first view that is not found ends up in the error message
        int missingId = R.id.btnInviteCoach;
        AppCompatButton actionButton = (AppCompatButton) f_2.r(view, R.id.btnInviteCoach);
        if (actionButton != null) {
            missingId = R.id.iconAction;
            AppCompatImageView backButton = (AppCompatImageView) f_2.r(view, R.id.iconAction);
            if (backButton != null) {
                missingId = R.id.imageProfile;
                AppCompatImageView photoImage = (AppCompatImageView) f_2.r(view, R.id.imageProfile);
                if (photoImage != null) {
                    missingId = R.id.summaryText;
                    AppCompatTextView aboutText = (AppCompatTextView) f_2.r(view, R.id.summaryText);
                    if (aboutText != null) {
                        missingId = R.id.nameText;
                        AppCompatTextView contactsText = (AppCompatTextView) f_2.r(view, R.id.nameText);
                        if (contactsText != null) {
                            missingId = R.id.experienceText;
                            AppCompatTextView experienceText = (AppCompatTextView) f_2.r(view, R.id.experienceText);
                            if (experienceText != null) {
                                missingId = R.id.priceText;
                                AppCompatTextView nameText = (AppCompatTextView) f_2.r(view, R.id.priceText);
                                if (nameText != null) {
                                    missingId = R.id.ratingText;
                                    AppCompatTextView priceText = (AppCompatTextView) f_2.r(view, R.id.ratingText);
                                    if (priceText != null) {
                                        missingId = R.id.infoText;
                                        AppCompatTextView sportText = (AppCompatTextView) f_2.r(view, R.id.infoText);
                                        if (sportText != null) {
                                            // The binding is built only after every lookup is
                                            // non-null. The root view is cast to LinearLayout, so
                                            // a layout whose root is another type throws
                                            // ClassCastException.
                                            binding = new CardItemBinding((LinearLayout) view, actionButton, backButton,
                                                    photoImage, aboutText, contactsText, experienceText, nameText,
                                                    priceText, sportText, 0);
                                            backButton.setOnClickListener(new ViewClickHandler(9, this));

                                            // requireArguments throws when the fragment has no
                                            // arguments, and Bundle.getLong returns 0 for an
                                            // absent key, so a missing id becomes 0 and is not an
                                            // error.
                                            long coachId = requireArguments().getLong("coach_id");
                                            long eventId = requireArguments().getLong("event_id");
                                            // The load uses false for the flag and 6 as the final
                                            // argument, the same values CoachesFragment passes.
                                            TeamsBaseFragment.loadWithDefaults(this, getApi().getCoach(coachId, eventId),
                                                    false, new TeamsResponseHandler(this, eventId, 2), 6);
                                            // A successful bind ends here. The code below runs
                                            // only when some lookup returned null.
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
        // getResourceName returns the full package:type/entry name, which gives the exception
        // message a readable id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
