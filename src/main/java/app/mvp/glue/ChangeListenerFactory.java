package app.mvp.glue;

import android.content.Intent;

import app.teamlist.TeamEventDispatcher;

import ru.pelrafen.data.model.remote.teams.TeamEventResponse;

/**
 * One callback type for the small lambdas that capture nothing; `kind`, fixed at construction,
 * picks the reaction. Kinds 7, 9, 10 and 13 follow a team request that went through and post the
 * default team event, so the team screens reload. Kind 8 writes a skipped week as its date, with
 * the reason in brackets when there is one. Every other kind (the intent set-ups before an
 * activity starts and the empty default callbacks) does nothing.
 */
public final class ChangeListenerFactory implements q5.l_2 {
    public final int kind;

    public ChangeListenerFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        switch (this.kind) {
            case 7:
            case 9:
            case 10:
            case 13:
                TeamEventDispatcher.postDefaultEvent();
                return c5.m_2.a;
            case 8:
                TeamEventResponse.SkippedWeek week = (TeamEventResponse.SkippedWeek) obj;
                String reason = week.getReason();
                return reason != null ? week.getDate() + " (" + reason + ")" : week.getDate();
            default:
                return c5.m_2.a;
        }
    }

    public final void apply(Intent intent) {
        i(intent);
    }
}
