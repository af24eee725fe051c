package lambdas;

import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SlotTeamEvent;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

/**
 * The game sign-up's answers about a team event, picked by kind. Kind 9: the request to play for a
 * team (first the Schedule, second the SlotTeam) was sent, the answer is the event as it now is.
 * Kind 10: the request (first the SlotTeamEvent, second the Schedule) was withdrawn. Either way the
 * schedule entry's event block is drawn again.
 */
public final class SubscriptionConsumer implements M4.a_2 {
    public final RegistrationOnGameActivity activity;
    public final Object first;
    public final Object second;
    public final int kind;

    public SubscriptionConsumer(RegistrationOnGameActivity activity, Object first, Object second, int kind) {
        this.activity = activity;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        activity.showProgress(false);
        Schedule schedule;
        if (kind == 9) {
            schedule = (Schedule) first;
            schedule.setTeamEvent((SlotTeamEvent) value);
        } else {
            schedule = (Schedule) second;
            ((SlotTeamEvent) first).setMyRequest(null);
        }
        activity.updateEventView(schedule);
    }
}
