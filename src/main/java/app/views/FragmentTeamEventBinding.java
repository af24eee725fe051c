/*
 * Keeps the team event screen's views as fields so code can reach them without looking each one
 * up. All eighteen fields are final and are set once by the single constructor, in declaration
 * order.
 */
package app.views;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the team event screen (layout fragment_team_event). */
public final class FragmentTeamEventBinding {
    public final LinearLayout root;
    public final AppCompatButton answerClose;
    public final AppCompatButton editCancel;
    public final AppCompatButton editApply;
    public final AppCompatButton answerOk;
    public final LinearLayout answerBar;
    public final AppCompatImageView iconAction;
    public final AppCompatImageView secondaryIcon;
    public final RecyclerView playersRecycler;
    public final AppCompatTextView coachText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView mapTitle;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView metaText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView titleText;

    /**
     * Many arguments share a type: four AppCompatButtons, two LinearLayouts, two image views and
     * nine text views. Swapping two same-typed arguments still compiles but binds the wrong view.
     */
    public FragmentTeamEventBinding(LinearLayout root, AppCompatButton answerClose, AppCompatButton editCancel,
            AppCompatButton editApply, AppCompatButton answerOk, LinearLayout answerBar, AppCompatImageView iconAction,
            AppCompatImageView secondaryIcon, RecyclerView playersRecycler, AppCompatTextView coachText,
            AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView mapTitle,
            AppCompatTextView bodyText, AppCompatTextView metaText, AppCompatTextView badgeText,
            AppCompatTextView statusText, AppCompatTextView titleText) {
        // No argument is checked for null, so a missing view only shows up when its field is used.
        this.root = root;
        this.answerClose = answerClose;
        this.editCancel = editCancel;
        this.editApply = editApply;
        this.answerOk = answerOk;
        this.answerBar = answerBar;
        this.iconAction = iconAction;
        this.secondaryIcon = secondaryIcon;
        this.playersRecycler = playersRecycler;
        this.coachText = coachText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.mapTitle = mapTitle;
        this.bodyText = bodyText;
        this.metaText = metaText;
        this.badgeText = badgeText;
        this.statusText = statusText;
        // Being final, the fields keep these views for the binding's whole life, and other views
        // need a new binding.
        this.titleText = titleText;
    }
}
