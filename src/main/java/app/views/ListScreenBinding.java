/*
 * Binds the views of a list screen: a root LinearLayout with four buttons, a toolbar, an
 * empty-state icon, a RecyclerView and nine text views. The constructor stores each view it is
 * given. b() returns the root. Unlike the other bindings, it has no variant field, so there is one
 * fixed shape.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import K0.a_2;

public final class ListScreenBinding implements a_2 {
    /**
     * The view b() returns, whatever else the screen holds.
     */
    public final LinearLayout root;
    public final AppCompatButton okButton;
    public final AppCompatButton cancelButton;
    public final AppCompatButton retryButton;
    public final AppCompatButton closeButton;
    public final LinearLayout toolbar;
    public final AppCompatImageView emptyIcon;
    /**
     * The only RecyclerView in this binding.
     */
    public final RecyclerView itemList;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView captionText;
    public final AppCompatTextView bodyText;
    public final AppCompatTextView footerText;
    public final AppCompatTextView metaText;
    public final AppCompatTextView badgeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;

    /**
     * Takes eighteen views in a fixed order, so the arguments must be passed in exactly the
     * parameter sequence shown.
     */
    public ListScreenBinding(LinearLayout root, AppCompatButton okButton, AppCompatButton cancelButton, AppCompatButton retryButton, AppCompatButton closeButton, LinearLayout toolbar, AppCompatImageView secondaryIcon, AppCompatImageView emptyIcon, RecyclerView itemList, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText, AppCompatTextView bodyText, AppCompatTextView footerText, AppCompatTextView metaText, AppCompatTextView badgeText, AppCompatTextView statusText, AppCompatTextView timeText) {
        this.root = root;
        this.okButton = okButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.emptyIcon = emptyIcon;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.bodyText = bodyText;
        this.footerText = footerText;
        this.metaText = metaText;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.timeText = timeText;
    }

    /**
     * Has no switch, unlike the other bindings, since the class has a single shape.
     */
    @Override
    public View b() {
        return root;
    }
}
