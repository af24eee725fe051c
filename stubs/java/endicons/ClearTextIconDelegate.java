package endicons;

import android.view.View;

/** Stand-in for Material's clear-text end icon (internal to the library): fades the icon in or out. */
public class ClearTextIconDelegate {
    public View icon;

    public void animateIcon(boolean show) {
        icon.animate().alpha(show ? 1f : 0f).start();
    }
}
