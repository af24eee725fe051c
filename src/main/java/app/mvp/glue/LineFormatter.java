package app.mvp.glue;

import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.teams.TeamStatistics;
import ru.pelrafen.ui.main.teams.TeamCardFragment;

/**
 * One line of the team card's statistics: kind 5 a recent match ("🟢 3:1 Соперник", the result's
 * mark from TeamCardFragment.resultEmojis), any other kind a trophy ("1 место — Кубок").
 */
public final class LineFormatter implements Function1<Object, CharSequence> {
    public final int kind;

    public LineFormatter(int kind) {
        this.kind = kind;
    }

    @Override
    public CharSequence invoke(Object item) {
        if (kind == 5) {
            TeamStatistics.LastMatch match = (TeamStatistics.LastMatch) item;
            String mark = TeamCardFragment.resultEmojis.get(match.getResult());
            return (mark != null ? mark + " " : "") + match.getScore() + " " + match.getOpponent();
        }
        TeamStatistics.Trophy trophy = (TeamStatistics.Trophy) item;
        return trophy.getPlace() + " место — " + trophy.getTournament();
    }
}
