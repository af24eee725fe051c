/*
 * Handles a dialog button or list-item press with one behaviour picked by kind, casting target to
 * what that kind needs: kind 0 dismisses and logs out through the profile presenter, 1 runs the
 * chosen pair's action, 2 reloads a team card, and any other kind finishes the registration
 * activity.
 */
package app.mvp.glue;

import android.content.DialogInterface;

import java.util.ArrayList;

import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.profile.ProfileFragment;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

public final class ProfileDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ProfileDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                // Only this kind dismisses the dialog explicitly.
                dialogInterface.dismiss();
                ((ProfileFragment) obj).getPresenter().logout();
                break;
            case 1:
                // The target is a list of (label, action) pairs; run the chosen action.
                q5.a_2 action = (q5.a_2) ((kotlin.Pair) ((ArrayList) obj).get(which)).getSecond();
                action.a();
                break;
            case 2:
                ((TeamCardFragment) obj).loadTeam(false);
                break;
            default:
                ((RegistrationOnGameActivity) obj).finish();
                break;
        }
    }
}
