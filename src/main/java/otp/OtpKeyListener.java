/*
 * Steps the focus back through a row of digit fields that share one parent.
 */
package otp;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

/** Delete on an empty field clears the field before it and moves the focus there. */
public final class OtpKeyListener implements View.OnKeyListener {
    public final OtpDigitField field;

    public OtpKeyListener(OtpDigitField field) {
        this.field = field;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a Delete key-down in an empty field past the first is consumed; returning false
        // lets the field handle every other key itself.
        if (keyCode != KeyEvent.KEYCODE_DEL || event.getAction() != KeyEvent.ACTION_DOWN
                || field.length() > 0 || field.index == 0) {
            return false;
        }
        // Relies on field.index matching the field's child position in its parent, so index - 1 is
        // the field just before it.
        OtpDigitField previous = (OtpDigitField) ((ViewGroup) field.getParent()).getChildAt(field.index - 1);
        previous.setText("");
        previous.requestFocus();
        return true;
    }
}
