/*
 * A dialog click listener that hands its stored text to the team card fragment's copyToClipboard;
 * it ignores the dialog and the button pressed.
 */
package app.teams.listeners;

import android.content.DialogInterface;

import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * The manual Telegram binding dialog's button: copies the verification command again.
 */
public final class TeamTextActionListener implements DialogInterface.OnClickListener {
    public final TeamCardFragment fragment;
    public final String text;
    public final int kind;

    public TeamTextActionListener(TeamCardFragment fragment, String text, int kind) {
        this.fragment = fragment;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each click copies the same text that was given at construction.
        fragment.copyToClipboard(text);
    }
}
