/*
 * Handles the positive button of the add-sport dialog by opening EditProfileActivity from the
 * stored fragment, passing the sport id and the team's sport title as intent extras.
 */
package app.teamlist;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;

/**
 * Подтверждение диалога "добавить в профиль": переход в редактор профиля с
 * предвыбранным видом спорта.
 */
public final class AddSportDialogListener implements DialogInterface.OnClickListener {
    public final Fragment fragment;
    public final Context context;
    public final long sportId;
    public final TeamResponse team;

    public AddSportDialogListener(Fragment fragment, Context context, long sportId, TeamResponse teamResponse) {
        this.fragment = fragment;
        this.context = context;
        this.sportId = sportId;
        this.team = teamResponse;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The title is read from the team when the button is clicked, not taken from the dialog
        // text. It can therefore be null even when the message showed the fallback phrase, and the
        // editor receives that raw value under "add_sport_title".
        Intent putExtra = new Intent(this.context, (Class<?>) EditProfileActivity.class)
                .putExtra("add_sport_id", this.sportId)
                .putExtra("add_sport_title", this.team.getSportTypeTitle());
        fragment.startActivity(putExtra);
    }
}
