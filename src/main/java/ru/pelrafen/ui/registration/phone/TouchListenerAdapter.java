package ru.pelrafen.ui.registration.phone;

import android.graphics.drawable.Drawable;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.IntRef;


/**
 * Touches of the password field: a tap on its end icon shows or hides the password. The cursor
 * position at the press is kept in cursor and put back after the switch.
 */
public final class TouchListenerAdapter implements View.OnTouchListener {
    public final PhoneFragment fragment;
    public final int kind;
    public final IntRef cursor;

    public TouchListenerAdapter(PhoneFragment fragment, int kind, IntRef cursor) {
        this.fragment = fragment;
        this.kind = kind;
        this.cursor = cursor;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        EditText field = (EditText) view;
        Drawable icon = field.getCompoundDrawablesRelative()[2];
        if (icon == null || event.getX() < field.getWidth() - field.getPaddingEnd() - icon.getBounds().width()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            cursor.element = field.getSelectionEnd();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            boolean hidden = field.getTransformationMethod() instanceof PasswordTransformationMethod;
            field.setTransformationMethod(hidden ? null : PasswordTransformationMethod.getInstance());
            field.setSelection(Math.min(cursor.element, field.length()));
        }
        return true;
    }
}
