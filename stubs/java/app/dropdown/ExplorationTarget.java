package app.dropdown;

import android.view.View;
import android.widget.AutoCompleteTextView;

/**
 * Stand-in for Material's drop-down end icon delegate (internal to the library): the text field's
 * drop-down view and the layout whose accessibility importance follows touch exploration.
 */
public class ExplorationTarget {
    public AutoCompleteTextView autoCompleteView;
    public View rootView;
    public View endIconView;
    public boolean popupShowing;

    /** The end icon shows whether the drop-down is open. */
    public void updateIconState(boolean showing) {
        if (endIconView != null) {
            endIconView.setActivated(showing);
        }
    }
}
