package compat;

import androidx.core.app.NotificationCompat;

/**
 * AndroidX NotificationCompat.BigTextStyle under the name the push service uses, its text as a
 * property.
 */
public final class BigTextStyle extends NotificationCompat.BigTextStyle {
    private CharSequence text;

    public CharSequence getBigText() {
        return text;
    }

    public void setBigText(CharSequence text) {
        this.text = text;
        bigText(text);
    }
}
