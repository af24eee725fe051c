package d3;

import android.widget.EditText;

import endicons.ClearTextIconDelegate;

/** Material's clear-text end icon under its short name: i is the field, q() shows the icon only while it has text. */
public class c_2 extends ClearTextIconDelegate {
    public EditText i;

    public void q() {
        if (icon != null) {
            animateIcon(i != null && i.length() > 0);
        }
    }
}
