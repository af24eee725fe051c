/*
 * Click handler for the actions on a team event screen, one instance per button, with caseIndex
 * picking the action. The actions are: open the editor, cancel the event, build a shareable story
 * card, pick a coach, find an opponent, or enter the match score. Dialog actions pass follow-up
 * work to TeamEventDialogClickListener or TeamDialogClickListener. Navigation goes through the
 * fragment's FragmentNavigator and does nothing when there is none.
 */
package app.teams.listeners;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.DialogBuilder;
import app.dialogs.DialogParams;
import app.reminders.GameReminders;
import app.reminders.StoryRenderer;
import app.teamlist.DateFormatter;
import app.text.StringFormatter;
import app.views.FragmentNavigator;
import com.google.android.gms.internal.measurement.StringConcat;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import ru.pelrafen.data.model.remote.teams.TeamEventResponse;
import ru.pelrafen.ui.main.coaches.CoachesFragment;
import ru.pelrafen.ui.main.teams.TeamEventEditFragment;
import ru.pelrafen.ui.main.teams.TeamEventFragment;

public final class TeamEventActionClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final TeamEventResponse response;
    public final TeamEventFragment fragment;

    public TeamEventActionClickListener(TeamEventResponse teamEventResponse, TeamEventFragment teamEventFragment, int i) {
        this.caseIndex = i;
        this.response = teamEventResponse;
        this.fragment = teamEventFragment;
    }

    /**
     * Sets the same fields as the other constructor with the first two parameters swapped, so
     * either argument order builds an identical listener.
     */
    public TeamEventActionClickListener(TeamEventFragment teamEventFragment, TeamEventResponse teamEventResponse, int i) {
        this.caseIndex = i;
        this.fragment = teamEventFragment;
        this.response = teamEventResponse;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                FragmentNavigator navigator = this.fragment.getActivityComponent();
                if (navigator != null) {
                    TeamEventResponse teamEventResponse = this.response;
                    TeamEventFragment teamEventFragment = this.fragment;
                    TeamEventResponse.TeamBrief team = teamEventResponse.getTeam();
                    // The team id falls back to 0 when the event has no team. The editor receives
                    // it under team_id, alongside sport_type and the whole event.
                    long pk = 0;
                    if (team != null) {
                        pk = team.getPk();
                    }
                    long sportType = teamEventFragment.getSportType();
                    TeamEventEditFragment teamEventEditFragment = new TeamEventEditFragment();
                    Bundle bundle = new Bundle();
                    bundle.putLong("team_id", pk);
                    bundle.putLong("sport_type", sportType);
                    // putSerializable requires TeamEventResponse to be Serializable;
                    // PlaygroundKeepListener later reads team_id from these arguments.
                    bundle.putSerializable("event", teamEventResponse);
                    teamEventEditFragment.setArguments(bundle);
                    navigator.open(teamEventEditFragment);
                    break;
                }
                break;
            case 1:
                TeamEventResponse teamEventResponse2 = this.response;
                // With no later events in the series (seriesLeft 0 or less), a single confirm
                // button leads to TeamEventDialogClickListener case 1, which passes false as the
                // series flag. Otherwise a two-item list goes to case 0, which uses the tapped
                // index. The second item's label carries the count, so seriesLeft 3 puts 3 into
                // it.
                if (teamEventResponse2.getSeriesLeft() <= 0) {
                    DialogBuilder dialogBuilder = new DialogBuilder(this.fragment.requireContext());
                    ((DialogParams) dialogBuilder.params).message = "\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u044d\u0442\u043e \u0441\u043e\u0431\u044b\u0442\u0438\u0435? \u041e\u043d\u043e \u0438\u0441\u0447\u0435\u0437\u043d\u0435\u0442 \u0438\u0437 \u043a\u0430\u043b\u0435\u043d\u0434\u0430\u0440\u044f \u0443 \u0432\u0441\u0435\u0445 \u0438\u0433\u0440\u043e\u043a\u043e\u0432.";
                    dialogBuilder.setPositiveButton("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0441\u043e\u0431\u044b\u0442\u0438\u0435", new TeamEventDialogClickListener(this.fragment, teamEventResponse2, 1));
                    dialogBuilder.setNegativeButton("\u041d\u0435\u0442", null);
                    dialogBuilder.show();
                    break;
                } else {
                    DialogBuilder dialogBuilder2 = new DialogBuilder(this.fragment.requireContext());
                    ((DialogParams) dialogBuilder2.params).title = "\u042d\u0442\u043e \u0442\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043a\u0430 \u043a\u0430\u0436\u0434\u0443\u044e \u043d\u0435\u0434\u0435\u043b\u044e";
                    dialogBuilder2.setItems(new String[]{"\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u0442\u043e\u043b\u044c\u043a\u043e \u044d\u0442\u0443", StringFormatter.joinNumber("\u041e\u0442\u043c\u0435\u043d\u0438\u0442\u044c \u044d\u0442\u0443 \u0438 \u0432\u0441\u0435 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0435 (\u0435\u0449\u0451 ", teamEventResponse2.getSeriesLeft(), ")")}, new TeamEventDialogClickListener(this.fragment, teamEventResponse2, 0));
                    dialogBuilder2.setNegativeButton("\u041d\u0435 \u043e\u0442\u043c\u0435\u043d\u044f\u0442\u044c", null);
                    dialogBuilder2.show();
                    break;
                }
            case 2:
                int backgroundColor = StoryRenderer.BACKGROUND_COLOR;
                Context contextRequireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext(...)");
                // The label and headline depend on isMatch. A match is titled with team and
                // opponent joined by a dash, and any other event with the team name in quote
                // marks. A missing name is passed to the formatter as null.
                String str = this.response.isMatch() ? "\u041c\u0430\u0442\u0447" : "\u0422\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043a\u0430";
                String matchTitle;
                if (this.response.isMatch()) {
                    TeamEventResponse.TeamBrief team6 = this.response.getTeam();
                    String teamName = team6 != null ? team6.getName() : null;
                    TeamEventResponse.TeamBrief opponent = this.response.getOpponent();
                    matchTitle = StringConcat.concat(teamName, " \u2014 ", opponent != null ? opponent.getName() : null);
                } else {
                    TeamEventResponse.TeamBrief team7 = this.response.getTeam();
                    matchTitle = StringFormatter.join("\u00ab", team7 != null ? team7.getName() : null, "\u00bb");
                }
                String dateLine = StringConcat.concat(DateFormatter.format(this.response.getDate(), false), " \u0432 ", this.response.getTime());
                TeamEventResponse.Place playground = this.response.getPlayground();
                String title = playground != null ? playground.getTitle() : null;
                TeamEventResponse.Place playground2 = this.response.getPlayground();
                String address = playground2 != null ? playground2.getAddress() : null;
                TeamEventResponse.Place playground3 = this.response.getPlayground();
                // The address is left out when it only repeats the title
                if (Intrinsics.areEqual(address, playground3 != null ? playground3.getTitle() : null)) {
                    address = null;
                }
                // filterNotNull drops a missing title or address, so with no playground the card
                // gets only the date line. A title and a different address give three lines.
                java.util.ArrayList lines = new java.util.ArrayList(ArraysKt.filterNotNull(new String[]{dateLine, title, address}));
                TeamEventResponse.TeamBrief team2 = this.response.getTeam();
                String logo2 = team2 != null ? team2.getLogo() : null;
                TeamEventResponse.TeamBrief team3 = this.response.getTeam();
                // The logo and team name are read again here and are null when the event has no
                // team.
                StoryRenderer.createStoryObservable(contextRequireContext, str, matchTitle, lines, logo2, team3 != null ? team3.getName() : null, "\u041f\u0440\u0438\u0445\u043e\u0434\u0438 \u043f\u043e\u0434\u0434\u0435\u0440\u0436\u0430\u0442\u044c \u0438\u043b\u0438 \u0441\u044b\u0433\u0440\u0430\u0442\u044c");
                break;
            case 3:
                // A coach can be requested only when none is set or pending, the user can edit the
                // event, and it is not in the past; otherwise the click does nothing.
                if (this.response.getCoach() == null && this.response.getCoachRequest() == null && this.response.getCanEdit() && !this.response.isPast()) {
                    FragmentNavigator navigator2 = this.fragment.getActivityComponent();
                    if (navigator2 != null) {
                        long pk2 = this.response.getPk();
                        CoachesFragment coachesFragment = new CoachesFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putLong("event_id", pk2);
                        coachesFragment.setArguments(bundle2);
                        navigator2.open(coachesFragment);
                        break;
                    }
                }
                break;
            case 4:
                this.fragment.showFindOpponentDialog(this.response);
                break;
            default:
                Fragment fragment = this.fragment;
                // Converts 20 dp to pixels for the padding. At density 2.75 this is 55, giving 55
                // px sides and a 27 px top after integer division.
                int fBottom = (int) (20 * fragment.getResources().getDisplayMetrics().density);
                TeamEventResponse teamEventResponse3 = this.response;
                TeamEventResponse.TeamBrief team4 = teamEventResponse3.getTeam();
                String homeName = team4 != null ? team4.getName() : null;
                Number homeScore = teamEventResponse3.getHomeScore();
                Context contextCreateThemedContext = GameReminders.createThemedContext(fragment);
                TextView editText = new EditText(contextCreateThemedContext);
                editText.setHint(homeName);
                // Input type 2 is InputType.TYPE_CLASS_NUMBER, so the field opens a numeric
                // keyboard; the team name serves as the hint.
                editText.setInputType(2);
                // An existing score pre-fills the field as a whole number; a null score leaves it
                // empty with only the hint showing.
                if (homeScore != null) {
                    editText.setText(String.valueOf(homeScore.intValue()));
                }
                TeamEventResponse.TeamBrief team5 = teamEventResponse3.getOpponent();
                String awayName = team5 != null ? team5.getName() : null;
                Number awayScore = teamEventResponse3.getAwayScore();
                Context contextCreateThemedContext2 = GameReminders.createThemedContext(fragment);
                TextView editText2 = new EditText(contextCreateThemedContext2);
                editText2.setHint(awayName);
                editText2.setInputType(2);
                if (awayScore != null) {
                    editText2.setText(String.valueOf(awayScore.intValue()));
                }
                LinearLayout linearLayout = new LinearLayout(fragment.requireContext());
                // Orientation 1 is vertical, so the home score field sits above the away score
                // field.
                linearLayout.setOrientation(1);
                linearLayout.setPadding(fBottom, fBottom / 2, fBottom, 0);
                linearLayout.addView(editText);
                linearLayout.addView(editText2);
                DialogBuilder dialogBuilder3 = new DialogBuilder(fragment.requireContext());
                DialogParams alertParams = (DialogParams) dialogBuilder3.params;
                alertParams.title = "\u0421\u0447\u0451\u0442 \u043c\u0430\u0442\u0447\u0430";
                alertParams.view = linearLayout;
                // Both score fields, the fragment and the event go to TeamDialogClickListener with
                // case 1 for the positive button.
                dialogBuilder3.setPositiveButton("\u0421\u043e\u0445\u0440\u0430\u043d\u0438\u0442\u044c", new TeamDialogClickListener(editText, editText2, fragment, teamEventResponse3, 1));
                dialogBuilder3.setNegativeButton("\u041e\u0442\u043c\u0435\u043d\u0430", null);
                dialogBuilder3.show();
                break;
        }
    }
}
