/*
 * Click listener for team actions on the registration screen, and type decides how item is read.
 * Type 0 treats it as a SlotRequest and sends a decline request to the server. Any other type
 * treats it as a SlotTeam and builds a confirmation dialog for asking to play for that team. event
 * and schedule are not used here and are only passed on to the follow-up callbacks.
 */
package app.ui.registration;

import app.teams.listeners.TeamDialogClickListener;

import android.view.View;

import C3.a_2;

import f.f_2;

import I4.b_2;

import J4.d_2;

import java.util.Objects;

import lambdas.SubscriptionConsumer;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SlotRequest;
import ru.pelrafen.data.model.remote.resposne.SlotTeam;
import ru.pelrafen.data.model.remote.resposne.SlotTeamEvent;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

import S4.o;

import Z4.e_2;

public final class TeamRequestClickListener implements View.OnClickListener {
    public final RegistrationOnGameActivity activity;
    public final SlotTeamEvent event;
    public final Object item;
    public final Schedule schedule;
    public final int type;

    public TeamRequestClickListener(RegistrationOnGameActivity registrationOnGameActivity, Object obj, SlotTeamEvent slotTeamEvent, Schedule schedule2, int i) {
        this.type = i;
        this.activity = registrationOnGameActivity;
        this.item = obj;
        this.event = slotTeamEvent;
        this.schedule = schedule2;
    }

    @Override
    public final void onClick(View view) {
        // item is cast in each branch, so the type given at construction must match the object: a
        // SlotRequest for 0 and a SlotTeam otherwise, or a ClassCastException follows.
        Object obj = this.item;
        switch (type) {
            case 0:
                int companion = RegistrationOnGameActivity.Companion;
                RegistrationOnGameActivity registrationOnGameActivity = this.activity;
                registrationOnGameActivity.showProgress(true);
                BasePresenter presenter = registrationOnGameActivity.getPresenter();
                AppService appService = registrationOnGameActivity.appService;
                // If appService is unset, h.l runs and throw null ends the click before any
                // request is built.
                if (appService == null) {
                    h.l("appService");
                    throw null;
                }
                // The request to decline is identified by the SlotRequest's pk.
                d_2<Object> single = appService.declineTeamRequest(((SlotRequest) obj).getPk());
                io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
                Objects.requireNonNull(scheduler, "scheduler is null");
                // On success, event and schedule go to the SubscriptionConsumer callback. Failures go to
                // RegistrationErrorConsumer type 4, which runs its default branch.
                presenter.addSubscription(new o(single, scheduler, 1).f(b_2.a()).g(new SubscriptionConsumer(registrationOnGameActivity, this.event, this.schedule, 10), new RegistrationErrorConsumer(registrationOnGameActivity, 4)));
                return;
            default:
                int companion2 = RegistrationOnGameActivity.Companion;
                RegistrationOnGameActivity registrationOnGameActivity2 = this.activity;
                // Only the team name goes into the dialog text. The SlotTeam itself, event and
                // schedule go to TeamDialogClickListener type 2, which is passed with the confirm
                // label to dialogBuilder.i.
                String teamName = ((SlotTeam) obj).getName();
                TeamDialogClickListener teamDialogClickListener = new TeamDialogClickListener(registrationOnGameActivity2, this.event, (SlotTeam) obj, this.schedule, 2);
                a_2 dialogBuilder = new a_2(registrationOnGameActivity2);
                ((f_2) dialogBuilder.p).f = B4.a_2.l("Попроситься сыграть за «", teamName, "»? Капитан получит заявку, а вам придёт ответ.");
                dialogBuilder.i("Попроситься", teamDialogClickListener);
                // The cancel label is passed with a null listener, and j is called last, once the
                // message and both labels are set.
                dialogBuilder.g("Отмена", null);
                dialogBuilder.j();
                return;
        }
    }
}
