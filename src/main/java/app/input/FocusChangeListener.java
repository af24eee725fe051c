package app.input;

import android.view.View;
import android.widget.EditText;

import app.reminders.GameReminders;

/**
 * Focus changes of a form field; kind picks the field. Kind 1, a phone field (target): focused
 * while it holds no digits it shows the "+7 " prefix to type after, and left without digits it is
 * emptied again.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (kind == 1) {
            EditText field = (EditText) target;
            if (!GameReminders.normalizePhone(field.getText().toString()).isEmpty()) {
                return;
            }
            field.setText(hasFocus ? GameReminders.formatPhone("") : "");
            field.setSelection(field.length());
        }
    }
}
