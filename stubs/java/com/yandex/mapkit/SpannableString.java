package com.yandex.mapkit;

/** Stand-in for Yandex MapKit's SpannableString: a text (no highlighted spans here). */
public class SpannableString {
    private final String text;

    public SpannableString(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
