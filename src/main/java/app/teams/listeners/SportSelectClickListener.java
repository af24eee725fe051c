/*
 * Click handler for one shirt choice: it stores its fixed sportTypeId value as the fragment's
 * shirtVariant, then redraws the shirt picker so the picker shows the new value.
 */
package app.teams.listeners;

import android.view.View;

import ru.pelrafen.ui.main.teams.TeamEditFragment;

public final class SportSelectClickListener implements View.OnClickListener {

    public final TeamEditFragment fragment;

    public final int sportTypeId;

    public SportSelectClickListener(TeamEditFragment fragment, int sportTypeId) {
        this.fragment = fragment;
        this.sportTypeId = sportTypeId;
    }

    @Override
    public final void onClick(View v) {
        TeamEditFragment fragment = this.fragment;
        fragment.shirtVariant = this.sportTypeId;
        fragment.renderShirtPicker();
    }
}
