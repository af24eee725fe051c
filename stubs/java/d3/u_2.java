package d3;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for Material's password toggle end icon (internal to the library): f is the field,
 * q() marks the icon activated while the password is shown.
 */
public class u_2 {
    public EditText f;
    public View icon;

    public void q() {
        if (icon != null && f != null) {
            icon.setActivated(!(f.getTransformationMethod() instanceof PasswordTransformationMethod));
        }
    }
}
