package app.accessibility.compat;

import android.view.View;

/** What an accessibility action does to its view: true when it was performed. */
public interface ActionCommand {
    boolean perform(View view);
}
