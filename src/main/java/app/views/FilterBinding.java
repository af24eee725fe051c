/*
 * Holds the views of either of two filter layouts in one class, and variant tells them apart. Each
 * constructor fills only its own layout's fields and leaves the rest null, so code that uses a
 * field must know or check the variant first. Only variant, root and applyButton are final and set
 * by both constructors.
 */
package app.views;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

/**
 * The filter dialogs' views: variant 0 the player filter (PlayerFilterDialog, dialog_player_filter),
 * variant 1 the tournament filter (TournamentFilterDialog); each constructor sets its own fields.
 */
public final class FilterBinding {
    /**
     * 0 comes from the player-filter constructor and 1 from the tournament one. The field is
     * final, so the value never changes after construction.
     */
    public final int variant;
    /**
     * root is the top view of either layout, and both constructors require it.
     */
    public final NestedScrollView root;
    public final AppCompatButton applyButton;
    /**
     * The variant-0 fields from here through lookingGroup are null in a variant-1 binding.
     */
    public AppCompatButton clearButton;
    public AppCompatEditText ageMinInput;
    public AppCompatEditText ageMaxInput;
    public AppCompatAutoCompleteTextView cityInput;
    public AppCompatEditText heightMinInput;
    public AppCompatEditText heightMaxInput;
    public LinearLayout positionGroup;
    public LinearLayout sportGroup;
    public LinearLayout levelGroup;
    public LinearLayout genderGroup;
    public LinearLayout starsGroup;
    public LinearLayout lookingGroup;
    /**
     * The variant-1 fields from here to the end are null in a variant-0 binding.
     */
    public AppCompatAutoCompleteTextView addressInput;
    public AppCompatButton resetButton;
    public AppCompatEditText dateFromInput;
    public AppCompatEditText dateToInput;
    public AppCompatEditText rangeFromInput;
    public AppCompatEditText rangeToInput;
    public LinearLayout agesLayout;
    public LinearLayout gendersLayout;
    public LinearLayout organizersLayout;
    public LinearLayout sportsLayout;
    public HorizontalScrollView organizersScroll;
    public AppCompatTextView organizersTitle;

    /**
     * Player filter: root and applyButton come first, then the fields from clearButton to
     * lookingGroup in declaration order.
     */
    public FilterBinding(NestedScrollView root, AppCompatButton applyButton, AppCompatButton clearButton,
                         AppCompatEditText ageMinInput, AppCompatEditText ageMaxInput, AppCompatAutoCompleteTextView cityInput,
                         AppCompatEditText heightMinInput, AppCompatEditText heightMaxInput, LinearLayout positionGroup,
                         LinearLayout sportGroup, LinearLayout levelGroup, LinearLayout genderGroup, LinearLayout starsGroup,
                         LinearLayout lookingGroup) {
        this.variant = 0;
        this.root = root;
        this.applyButton = applyButton;
        this.clearButton = clearButton;
        this.ageMinInput = ageMinInput;
        this.ageMaxInput = ageMaxInput;
        this.cityInput = cityInput;
        this.heightMinInput = heightMinInput;
        this.heightMaxInput = heightMaxInput;
        this.positionGroup = positionGroup;
        this.sportGroup = sportGroup;
        this.levelGroup = levelGroup;
        this.genderGroup = genderGroup;
        this.starsGroup = starsGroup;
        this.lookingGroup = lookingGroup;
    }

    /**
     * Tournament filter: addressInput comes before applyButton here, unlike in the first
     * constructor. Both constructors take fourteen arguments, and Java picks one by the second
     * parameter's type: an AppCompatAutoCompleteTextView here, an AppCompatButton there.
     */
    public FilterBinding(NestedScrollView root, AppCompatAutoCompleteTextView addressInput, AppCompatButton applyButton,
                         AppCompatButton resetButton, AppCompatEditText dateFromInput, AppCompatEditText dateToInput,
                         AppCompatEditText rangeFromInput, AppCompatEditText rangeToInput, LinearLayout agesLayout,
                         LinearLayout gendersLayout, LinearLayout organizersLayout, LinearLayout sportsLayout,
                         HorizontalScrollView organizersScroll, AppCompatTextView organizersTitle) {
        this.variant = 1;
        this.root = root;
        // Fields are assigned in parameter order, and applyButton lands in the shared final field
        // just as in variant 0.
        this.addressInput = addressInput;
        this.applyButton = applyButton;
        this.resetButton = resetButton;
        this.dateFromInput = dateFromInput;
        this.dateToInput = dateToInput;
        this.rangeFromInput = rangeFromInput;
        this.rangeToInput = rangeToInput;
        this.agesLayout = agesLayout;
        this.gendersLayout = gendersLayout;
        this.organizersLayout = organizersLayout;
        this.sportsLayout = sportsLayout;
        this.organizersScroll = organizersScroll;
        this.organizersTitle = organizersTitle;
    }
}
