/*
 * Holds references to the views of one card layout: a root LinearLayout, an action button, an icon
 * and several text views. It hands the root back through b(). The variant number given by the
 * caller is stored, but it does not change what b() returns.
 */
package app.views;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import K0.a_2;

public final class CardItemBinding implements a_2 {
    /**
     * Set only from the constructor argument; no other member here reads it except b().
     */
    public final int variant;

    public final LinearLayout root;
    public final AppCompatButton actionButton;
    public final AppCompatImageView iconView;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView priceText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView countText;
    public final AppCompatTextView statusText;

    public CardItemBinding(LinearLayout root, AppCompatButton actionButton, AppCompatImageView leadingIcon, AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView priceText, AppCompatTextView dateText, AppCompatTextView countText, AppCompatTextView statusText, int variant) {
        this.variant = variant;
        this.root = root;
        this.actionButton = actionButton;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
    }

    /**
     * Both switch branches return root, so any variant, for example 0 or 5, yields the same view.
     */
    @Override
    public View b() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }
}
