/*
 * Handles a button press in a team card dialog, choosing the step from the action code fixed at
 * construction and ignoring which button index was pressed. Codes 0, 2 and any other value each
 * ask the API's createTeamTelegramLink for the team's pk through loadWithDefaults, and differ only
 * in the TeamCardActions code (5, 8 or 9) that receives the result. Code 1 instead builds a second
 * dialog holding a single text field for a promo code, whose confirm button is handled by a
 * DialogActionListener.
 */
package app.teams.listeners;

import android.content.DialogInterface;
import android.text.InputFilter;
import android.widget.EditText;
import android.widget.FrameLayout;

import ru.pelrafen.data.model.remote.teams.TeamResponse;
import ru.pelrafen.ui.main.teams.TeamCardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;
import app.mygames.listeners.DialogActionListener;
import app.reminders.GameReminders;

public final class TeamCardActionListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and any other value falls to
     * the default.
     */
    public final int action;
    public final TeamCardFragment fragment;
    public final TeamResponse response;

    public TeamCardActionListener(TeamCardFragment fragment, TeamResponse teamResponse, int i) {
        this.action = i;
        this.fragment = fragment;
        this.response = teamResponse;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        TeamResponse teamResponse = this.response;
        TeamCardFragment teamCardFragment = this.fragment;
        switch (i2) {
            case 0:
                Object companion = TeamCardFragment.Companion;
                // TeamCardActions with code 5 handles the loaded result for this branch.
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().createTeamTelegramLink(teamResponse.getPk()), false, new TeamCardActions(teamCardFragment, 5), 6);
                return;
            case 1:
                Object companion2 = TeamCardFragment.Companion;
                // Converts 20 density-independent units to pixels, e.g. at density 2.0 the sides
                // get 40 px and the top half of that, 20 px.
                int padding = (int) (20 * teamCardFragment.getResources().getDisplayMetrics().density);
                EditText editText = new EditText(GameReminders.createThemedContext(teamCardFragment));
                editText.setInputType(4097);
                // Typed input is capped at 32 characters.
                editText.setFilters(new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(32)});
                editText.setHint("Промокод");
                FrameLayout frameLayout = new FrameLayout(teamCardFragment.requireContext());
                frameLayout.setPadding(padding, padding / 2, padding, 0);
                frameLayout.addView(editText);
                C3.a_2 dialogBuilder = new C3.a_2(teamCardFragment.requireContext());
                f.f_2 alertParams = (f.f_2) dialogBuilder.p;
                alertParams.d = "Промокод";
                alertParams.s = frameLayout;
                // DialogActionListener code 4 is given the EditText, fragment and team, so it can
                // read the typed code when the confirm button is pressed.
                dialogBuilder.i("Применить", new DialogActionListener(editText, teamCardFragment, teamResponse, 4));
                dialogBuilder.g("Назад", null);
                dialogBuilder.j();
                return;
            case 2:
                Object companion3 = TeamCardFragment.Companion;
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().createTeamTelegramLink(teamResponse.getPk()), false, new TeamCardActions(teamCardFragment, 8), 6);
                return;
            default:
                Object companion4 = TeamCardFragment.Companion;
                TeamsBaseFragment.loadWithDefaults(teamCardFragment, teamCardFragment.getApi().createTeamTelegramLink(teamResponse.getPk()), false, new TeamCardActions(teamCardFragment, 9), 6);
                return;
        }
    }
}
