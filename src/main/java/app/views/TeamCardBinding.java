/*
 * Holds the team card's views as final public fields, so a screen reaches each view by name after
 * a single lookup pass. The constructor only copies each argument into the field of the same name,
 * so the object holds exactly the views handed to it.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import ru.pelrafen.ui.main.teams.common.ShirtView;

/**
 * The team card's views (fragment_team_card), in the order TeamCardFragment looks them up.
 */
public final class TeamCardBinding {
    public final LinearLayout root;
    public final AppCompatButton primary;
    public final AppCompatButton secondary;
    public final AppCompatImageView logo;
    public final AppCompatImageView image;
    public final AppCompatImageView badge;
    public final RecyclerView list;
    public final ShirtView shirt;
    /**
     * Typed as a plain View, unlike the other fields, so only View methods such as visibility
     * changes work on it without a cast.
     */
    public final View statsContainer;
    public final AppCompatTextView summary;
    public final AppCompatTextView details;
    public final AppCompatTextView emptyLogo;
    public final AppCompatTextView toolbarTitle;
    public final AppCompatTextView district;
    public final AppCompatTextView subscription;
    public final AppCompatTextView eventsTab;
    public final AppCompatTextView membersTab;
    public final AppCompatTextView statsTab;
    public final AppCompatTextView telegram;
    public final AppCompatTextView title;

    /**
     * Arguments must come in exactly this order: eleven are AppCompatTextView, three
     * AppCompatImageView and two AppCompatButton, so passing district and subscription swapped
     * still compiles but binds each field to the other view.
     */
    public TeamCardBinding(LinearLayout root, AppCompatButton primary, AppCompatButton secondary, AppCompatImageView logo,
                           AppCompatImageView image, AppCompatImageView badge, RecyclerView list, ShirtView shirt,
                           View statsContainer, AppCompatTextView summary, AppCompatTextView details,
                           AppCompatTextView emptyLogo, AppCompatTextView toolbarTitle, AppCompatTextView district,
                           AppCompatTextView subscription, AppCompatTextView eventsTab, AppCompatTextView membersTab,
                           AppCompatTextView statsTab, AppCompatTextView telegram, AppCompatTextView title) {
        // Nothing here checks for null: a missing view is stored as null and fails only when a
        // caller later touches that field.
        this.root = root;
        this.primary = primary;
        this.secondary = secondary;
        this.logo = logo;
        this.image = image;
        this.badge = badge;
        this.list = list;
        this.shirt = shirt;
        this.statsContainer = statsContainer;
        this.summary = summary;
        this.details = details;
        this.emptyLogo = emptyLogo;
        this.toolbarTitle = toolbarTitle;
        this.district = district;
        this.subscription = subscription;
        this.eventsTab = eventsTab;
        this.membersTab = membersTab;
        this.statsTab = statsTab;
        this.telegram = telegram;
        this.title = title;
    }
}
