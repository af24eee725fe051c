package otp;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ru.pelrafen.ui.custom.otpview.OTPView;

/**
 * One character of an OTPView (index is its place, left to right). A typed character, a tap or
 * gaining focus sends the focus to the first empty field, so the code is always typed in order.
 */
public final class OtpDigitField extends AppCompatEditText
        implements TextWatcher, View.OnTouchListener, View.OnClickListener, View.OnFocusChangeListener {
    public int index;

    public OtpDigitField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The OTPView holding this field, or null before it is added. */
    public OTPView owner() {
        return getParent() instanceof OTPView ? (OTPView) getParent() : null;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0 && owner() != null) {
            owner().focusNextEmpty();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && owner() != null) {
            owner().focusNextEmpty();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (owner() != null) {
            owner().focusNextEmpty();
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && owner() != null && index > owner().getOtp().length()) {
            owner().focusNextEmpty();
        }
    }
}
