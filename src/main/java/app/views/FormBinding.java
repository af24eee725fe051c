/*
 * Binds the views of a form layout that comes in two shapes and hands its root back through b().
 * Each constructor fills the same fields from different widget types and records which one ran in
 * variant: 0 for the first and 1 for the second. Because the fields are declared with broad types
 * such as View or TextView, a caller must check variant before casting a field to a concrete
 * widget.
 */
package app.views;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import K0.a_2;

public final class FormBinding implements a_2 {
    /**
     * Fixed by the chosen constructor, 0 or 1, and never changed afterwards.
     */
    public final int variant;

    public final LinearLayout root;
    public final AppCompatButton submitButton;
    /**
     * Typed as View because the two constructors store different widgets here, a FrameLayout or an
     * AppCompatCheckBox, so a cast is valid only for the matching variant.
     */
    public final View optionsPanel;
    public final TextView hintText;
    public final AppCompatEditText inputField;
    public final View divider;
    public final View panelOne;
    public final View panelTwo;
    public final LinearLayout header;
    public final LinearLayout footerRow;
    public final LinearLayout actionRow;
    public final View leftButton;
    public final View rightButton;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * Variant 0 shape: hintText is an auto-complete field, divider is an edit text, the two panels
     * are images, and the side buttons are LinearLayouts.
     */
    public FormBinding(LinearLayout root, AppCompatButton submitButton, FrameLayout optionsPanel, AppCompatAutoCompleteTextView hintText, AppCompatEditText inputField, AppCompatEditText divider, AppCompatImageView panelOne, AppCompatImageView panelTwo, LinearLayout header, LinearLayout footerRow, LinearLayout actionRow, LinearLayout leftButton, LinearLayout rightButton, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        this.variant = 0;
        this.root = root;
        this.submitButton = submitButton;
        this.optionsPanel = optionsPanel;
        this.hintText = hintText;
        this.inputField = inputField;
        this.divider = divider;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.header = header;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Variant 1 shape: the same fields receive other types, for example divider becomes a
     * RecyclerView, panelOne and panelTwo become text views, and rightButton becomes a checkbox.
     */
    public FormBinding(LinearLayout root, AppCompatButton submitButton, AppCompatButton leftButton, AppCompatCheckBox rightButton, AppCompatCheckBox optionsPanel, AppCompatCheckBox hintText, LinearLayout header, AppCompatEditText inputField, AppCompatImageView leadingIcon, RecyclerView divider, LinearLayout footerRow, LinearLayout actionRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView panelOne, AppCompatTextView panelTwo) {
        this.variant = 1;
        this.root = root;
        this.submitButton = submitButton;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.optionsPanel = optionsPanel;
        this.hintText = hintText;
        this.header = header;
        this.inputField = inputField;
        this.divider = divider;
        this.footerRow = footerRow;
        this.actionRow = actionRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
    }

    /**
     * Returns root for both variants, since each switch branch gives the same field.
     */
    @Override
    public View b() {
        switch (variant) {
            case 0: return root;
            default: return root;
        }
    }
}
