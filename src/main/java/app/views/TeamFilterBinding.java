/*
 * Keeps references to the filter dialog's buttons, text inputs and option rows in final fields,
 * set once by the constructor and never reassigned, so callers read them without further lookups.
 */
package app.views;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

/** The views of the team filter dialog (layout dialog_team_filter). */
public final class TeamFilterBinding {
    public final LinearLayout root;
    public final AppCompatButton buttonAccept;
    public final AppCompatButton buttonReset;
    public final AppCompatAutoCompleteTextView inputCity;
    public final AppCompatEditText inputDistrict;
    public final AppCompatEditText inputPlayersMax;
    public final AppCompatEditText inputPlayersMin;
    public final LinearLayout layoutAges;
    public final LinearLayout layoutGender;
    public final LinearLayout layoutLevels;
    public final LinearLayout layoutSportTypes;

    /**
     * Parameter order is the contract: inputPlayersMax comes before inputPlayersMin, and both are
     * AppCompatEditText, so reversing them compiles and silently swaps the two bounds; the same
     * holds for the four LinearLayout option rows.
     */
    public TeamFilterBinding(LinearLayout root, AppCompatButton buttonAccept, AppCompatButton buttonReset,
            AppCompatAutoCompleteTextView inputCity, AppCompatEditText inputDistrict, AppCompatEditText inputPlayersMax,
            AppCompatEditText inputPlayersMin, LinearLayout layoutAges, LinearLayout layoutGender,
            LinearLayout layoutLevels, LinearLayout layoutSportTypes) {
        this.root = root;
        this.buttonAccept = buttonAccept;
        this.buttonReset = buttonReset;
        this.inputCity = inputCity;
        this.inputDistrict = inputDistrict;
        this.inputPlayersMax = inputPlayersMax;
        this.inputPlayersMin = inputPlayersMin;
        this.layoutAges = layoutAges;
        this.layoutGender = layoutGender;
        this.layoutLevels = layoutLevels;
        this.layoutSportTypes = layoutSportTypes;
    }
}
