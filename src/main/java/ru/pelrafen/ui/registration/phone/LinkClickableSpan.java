package ru.pelrafen.ui.registration.phone;

import android.text.style.ClickableSpan;
import android.view.View;

/**
 * The link part of the registration rules text: shown as a link. The first commit names no page
 * for the rules, so a tap opens nothing.
 */
public final class LinkClickableSpan extends ClickableSpan {
    @Override
    public void onClick(View widget) {
    }
}
