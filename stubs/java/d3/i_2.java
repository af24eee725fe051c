package d3;

import app.dropdown.ExplorationTarget;

/** Material's drop-down end icon under its short name: u() opens the field's drop-down, or closes it when open. */
public class i_2 extends ExplorationTarget {
    public void u() {
        if (autoCompleteView == null) {
            return;
        }
        popupShowing = !autoCompleteView.isPopupShowing();
        if (popupShowing) {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        } else {
            autoCompleteView.dismissDropDown();
        }
        updateIconState(popupShowing);
    }
}
