package app.dialogs;

import android.view.View;

/** What DialogBuilder puts on its dialog: title, message and a custom view (AlertDialog's own). */
public class DialogParams {
    public CharSequence title;
    public CharSequence message;
    public View view;
}
