/*
 * Builds a row of one-character input fields for entering a code, sized and styled from XML
 * attributes. The constructor reads the attributes, creates one OtpDigitField per digit, and makes
 * each field its own text, touch, click and focus listener, with an OtpKeyListener added. It then
 * focuses the first field and writes any preset code into the fields from the left. getOtp joins
 * the fields' text in child order, and focusNextEmpty uses the length of that text to pick the
 * field to focus.
 */
package ru.pelrafen.ui.custom.otpview;

import app.resources.AttrIds;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import otp.OtpDigitField;
import otp.OtpKeyListener;

import ru.pelrafen.R;

public class OTPView extends LinearLayout {

    public final String hintText;
    public final int inputType;
    /**
     * textColor, hintColor, padding and textSize use -1 to mean not set: the loop applies each one
     * only when it differs from -1.
     */
    public final int textColor;
    public final int hintColor;
    public final int padding;
    public final int textSize;
    public final int backgroundRes;
    public final int margin;
    public final int digitCount;

    public OTPView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp rounded to pixels; at density 1.5 this is 8 * 1.5 + 0.5 = 12.5, cast down to 12.
        int padalt = (int) (8 * getContext().getResources().getDisplayMetrics().density + 0.5f);
        setPadding(padalt, padalt, padalt, padalt);
        setFocusableInTouchMode(true);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, AttrIds.styleAttrs);

        // Values are read by position in AttrIds.styleAttrs, so these indices must match that
        // array's order; when the attribute is unset there are 5 fields.
        digitCount = typedArray.getInt(1, 5);
        inputType = typedArray.getInt(4, InputType.TYPE_CLASS_TEXT);
        textColor = typedArray.getInt(7, -1);
        hintColor = typedArray.getInt(2, -1);
        padding = typedArray.getInt(9, -1);
        hintText = typedArray.getString(5);
        textSize = typedArray.getInt(8, -1);
        backgroundRes = typedArray.getResourceId(0, R.drawable.otp_edittext);
        margin = typedArray.getInt(3, 0);
        String otp = typedArray.getString(6);
        typedArray.recycle();
        removeAllViewsInLayout();
        for (int i = 0; i < digitCount; i++) {
            OtpDigitField editText = new OtpDigitField(getContext(), null);
            editText.index = i;
            editText.setHint("*");
            editText.setCursorVisible(false);
            editText.addTextChangedListener(editText);
            editText.setOnTouchListener(editText);
            editText.setClickable(true);
            editText.setMaxLines(1);
            // The one-character length filter is what lets the length of getOtp stand for the
            // number of filled fields.
            InputFilter.LengthFilter lengthFilter = new InputFilter.LengthFilter(1);
            editText.setFilters(new InputFilter[]{lengthFilter});
            editText.setOnClickListener(editText);
            editText.setOnFocusChangeListener(editText);
            editText.setTextColor(-1);
            editText.setHintTextColor(-1);
            editText.setOnKeyListener(new OtpKeyListener(editText));
            editText.setInputType(inputType);
            // margin defaults to 0, not -1, so unless the attribute is -1 every field gets
            // wrap-content params with the same margin on all four sides.
            if (margin != -1) {
                LinearLayout.LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                lp.setMargins(margin, margin, margin, margin);
                editText.setLayoutParams(lp);
            }
            if (backgroundRes != -1) {
                editText.setBackground(getContext().getDrawable(backgroundRes));
            }
            if (textColor != -1) {
                editText.setTextColor(textColor);
            }
            if (hintColor != -1) {
                editText.setHintTextColor(hintColor);
            }
            if (padding != -1) {
                editText.setPadding(padding, padding, padding, padding);
            }

            if (textSize != -1) {
                // Scaled by density before it is passed on: textSize 16 at density 2.0 gives 16 *
                // 2.0 + 0.5 = 32.5.
                editText.setTextSize(textSize * getContext().getResources().getDisplayMetrics().density + 0.5f);
            }
            if (hintText != null && hintText.length() > 0) {
                // Only the first character of hintText is used, and it replaces the default '*'
                // hint.
                editText.setHint(hintText.substring(0, 1));
            }

            addView(editText);
        }
        getChildAt(0).requestFocus();

        // Each preset character goes into the field with the same index, so "AB" fills fields 0
        // and 1.
        if (otp != null) {
            char[] otpChars = otp.toCharArray();
            for (int i = 0; i < otpChars.length; i++) {
                OtpDigitField editText;
                editText = (OtpDigitField) getChildAt(i);
                editText.setText(String.valueOf(otpChars[i]));
            }
        }
    }

    public final void focusNextEmpty() {
        // Assumes the fields fill from the left. With 3 of 5 filled, getOtp has length 3 and child
        // 3 gets focus; with all 5 filled, getChildAt(5) is null and the last field gets focus.
        View nextAvailable = getChildAt(getOtp().length());
        if (nextAvailable != null) {
            nextAvailable.requestFocus();
        } else {
            getChildAt(getChildCount() - 1).requestFocus();
        }
    }

    public String getOtp() {
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < getChildCount(); i++) {
            OtpDigitField digitField = (OtpDigitField) getChildAt(i);
            // Empty fields add nothing, so the result can be shorter than the number of fields.
            otp.append(digitField.getText().toString());
        }
        return otp.toString();
    }

}
