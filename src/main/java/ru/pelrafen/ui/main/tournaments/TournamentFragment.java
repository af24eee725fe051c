/*
 * Shows a single tournament whose id comes from the "tournament_id" argument. initContent looks up
 * each card view and fails with a NullPointerException naming the first one it can't find. It then
 * wires the action icon, subscribes to catalog events and makes the first load with a progress
 * indicator. Later reloads, from onResume or when the fragment is shown again, skip the progress
 * indicator. Results go to LambdaAction(5, this).
 */
package ru.pelrafen.ui.main.tournaments;

import J4.d_2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.friends.callbacks.LambdaAction;

import com.bumptech.glide.f_2;

import app.profile.edit.TournamentActionClickListener;

import app.factory.DispatchSupplier;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import app.views.CardItemBinding;

public final class TournamentFragment extends TeamsBaseFragment {

    /**
     * Stays null until initContent finds every view; onResume checks it so it doesn't load before
     * the content is bound.
     */
    public CardItemBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tournament;
    }

    @Override
    public final void initContent(Bundle bundle) {
        View view = requireView();
        // id is reassigned before each lookup, so when one returns null it still holds that view's
        // ID for the error message.
        int id = R.id.actionButton;
        AppCompatButton actionButton = (AppCompatButton) f_2.r(view, id);
        if (actionButton != null) {
            id = R.id.actionIcon;
            AppCompatImageView actionIcon = (AppCompatImageView) f_2.r(view, id);
            if (actionIcon != null) {
                id = R.id.avatarImage;
                AppCompatImageView avatarImage = (AppCompatImageView) f_2.r(view, id);
                if (avatarImage != null) {
                    id = R.id.titleText;
                    AppCompatTextView title = (AppCompatTextView) f_2.r(view, id);
                    if (title != null) {
                        id = R.id.subtitleText;
                        AppCompatTextView subtitle = (AppCompatTextView) f_2.r(view, id);
                        if (subtitle != null) {
                            id = R.id.ageText;
                            AppCompatTextView ageText = (AppCompatTextView) f_2.r(view, id);
                            if (ageText != null) {
                                id = R.id.locationText;
                                AppCompatTextView locationText = (AppCompatTextView) f_2.r(view, id);
                                if (locationText != null) {
                                    id = R.id.descriptionText;
                                    AppCompatTextView description = (AppCompatTextView) f_2.r(view, id);
                                    if (description != null) {
                                        id = R.id.distanceText;
                                        AppCompatTextView distance = (AppCompatTextView) f_2.r(view, id);
                                        if (distance != null) {
                                            // The root view is cast to LinearLayout, so the
                                            // layout's root must be one.
                                            binding = new CardItemBinding((LinearLayout) view,
                                                actionButton, actionIcon, avatarImage, title,
                                                subtitle, ageText, locationText, description,
                                                distance, 1);
                                            actionIcon.setOnClickListener(new TournamentActionClickListener(this, 0));
                                            loadCatalog(new DispatchSupplier(9, this));
                                            // true shows progress for the first load only; the
                                            // later reloads pass false.
                                            loadTournament(true);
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
        // Reached only when a lookup returned null; getResourceName turns that ID into a readable
        // name for the exception.
        String resource = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resource));
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads only when becoming visible and a view exists, since the callbacks work with the
        // view.
        if (!hidden && getView() != null) {
            loadTournament(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getView() != null && binding != null) {
            loadTournament(false);
        }
    }

    public final void loadTournament(boolean loading) {
        // requireArguments throws if the fragment has no arguments; a missing "tournament_id" key
        // reads as 0.
        d_2 observable = getApi()
                .getTournament(requireArguments().getLong("tournament_id"));
        // Mask 4 leaves bit 2 clear, so loading is passed through unchanged.
        loadWithDefaults(this, observable, loading, new LambdaAction(5, this), 4);
    }
}
