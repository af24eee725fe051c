/*
 * Callback set for the registration activity, and type picks the action. Type 0 closes the screen,
 * 1 opens friend invitations, 2 submits a rental or a game registration, 3 stores a newly chosen
 * date and reloads, and any other type maps a team index to a team number. Each branch casts its
 * argument to the type its action expects and returns m_2.a. All state lives in the activity, its
 * adapters and its presenter; this class holds only the activity and the type.
 */
package app.ui.registration;

import android.content.Intent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import app.util.ToastHelper;

import c5.m_2;

import I4.b_2;

import J4.d_2;

import java.util.Iterator;
import java.util.Objects;

import q5.l_2;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.bookings.BookingResponse;
import ru.pelrafen.data.model.remote.bookings.RentalRequest;
import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.base.presenter.BasePresenter;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;
import ru.pelrafen.ui.main.playgrounds.registration.friends.InviteFriendsActivity;

import S4.o;

import Z4.e_2;

import y5.g;

public final class RegistrationActions implements l_2 {
    public final RegistrationOnGameActivity activity;
    public final int type;

    public RegistrationActions(RegistrationOnGameActivity registrationOnGameActivity, int i) {
        this.type = i;
        this.activity = registrationOnGameActivity;
    }

    @Override
    public final Object i(Object obj) {
        RegistrationOnGameActivity registrationOnGameActivity = this.activity;
        switch (type) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) obj;
                int companion = RegistrationOnGameActivity.Companion;
                h.f(appCompatImageView, "it");
                registrationOnGameActivity.finish();
                return m_2.a;
            case 1:
                RelativeLayout relativeLayout = (RelativeLayout) obj;
                int companion2 = RegistrationOnGameActivity.Companion;
                h.f(relativeLayout, "it");
                // The selected schedule is the first time item with isSelected set, or null when
                // none is. The same first-match search then runs over the sport types.
                Iterable iterable = registrationOnGameActivity.getAdapterTime().data;
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        // obj doubles as the loop variable, so it must be reset to null when the
                        // search finds nothing. Without this, the last item would be taken as the
                        // selected one.
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (((Schedule) obj).isSelected()) {
                        break;
                    }
                }
                Schedule schedule = (Schedule) obj;
                Iterable iterable2 = registrationOnGameActivity.getAdapter().d;
                Iterator it2 = iterable2.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it2.next();
                    if (((SportTypeResponse) obj).isSelected()) {
                        break;
                    }
                }
                SportTypeResponse sportTypeResponse = (SportTypeResponse) obj;
                // Inviting friends needs both a selected time and a selected sport type.
                if (schedule == null || sportTypeResponse == null) {
                    ToastHelper.show("Сначала выберите вид спорта и время игры");
                } else {
                    // The invite screen receives the playground id, the selected item's time, the
                    // presenter's date and the sport type id under the bundle_ keys, and it must
                    // read the same keys.
                    Intent intent = new Intent(registrationOnGameActivity, InviteFriendsActivity.class);
                    intent.putExtra("bundle_playground_id", registrationOnGameActivity.getPresenter().getPlaygroundId());
                    intent.putExtra("bundle_time", schedule.getTime());
                    intent.putExtra("bundle_date", registrationOnGameActivity.getPresenter().getSelectedDate());
                    intent.putExtra("bundle_sport_type", sportTypeResponse.getId());
                    registrationOnGameActivity.startActivity(intent);
                }
                return m_2.a;
            case 2:
                AppCompatButton appCompatButton = (AppCompatButton) obj;
                int companion3 = RegistrationOnGameActivity.Companion;
                h.f(appCompatButton, "it");
                // With an hour price the playground is rented, otherwise the user registers on the game.
                if (registrationOnGameActivity.hourPrice != null) {
                    Integer playgroundId = registrationOnGameActivity.getPresenter().getPlaygroundId();
                    String selectedDate = registrationOnGameActivity.getPresenter().getSelectedDate();
                    Schedule selectedTime = registrationOnGameActivity.getPresenter().getSelectedTime();
                    String time;
                    // startTime is the selected time passed through g.M0 with 5. It is null when
                    // there is no selected time or no time string. This request uses the
                    // presenter's stored time, not the adapter flags the invite branch searches.
                    String startTime = (selectedTime == null || (time = selectedTime.getTime()) == null) ? null : g.M0(5, time);
                    RentalRequest rentalRequest = new RentalRequest(playgroundId, selectedDate, startTime);
                    // Progress is switched on before the call. RegistrationErrorConsumer types 2
                    // and 3, passed below, both switch it off again.
                    registrationOnGameActivity.showProgress(true);
                    BasePresenter presenter = registrationOnGameActivity.getPresenter();
                    AppService appService = registrationOnGameActivity.appService;
                    // If appService was never set, h.l is called and throw null ends the branch,
                    // so no request is built.
                    if (appService == null) {
                        h.l("appService");
                        throw null;
                    }
                    d_2<BookingResponse> single = appService.createRental(rentalRequest);
                    io.reactivex.rxjava3.core.Scheduler scheduler = e_2.b;
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The call is wrapped in o with the e_2.b scheduler, then f with b_2.a(). g
                    // subscribes it with the success and error consumers, and the resulting
                    // subscription goes to the presenter through addSubscription.
                    presenter.addSubscription(new o(single, scheduler, 1).f(b_2.a()).g(new RegistrationErrorConsumer(registrationOnGameActivity, 2), new RegistrationErrorConsumer(registrationOnGameActivity, 3)));
                } else {
                    registrationOnGameActivity.getPresenter().registerOnGame();
                }
                return m_2.a;
            case 3:
                String str = (String) obj;
                int companion4 = RegistrationOnGameActivity.Companion;
                h.f(str, "it");
                // The date is stored before getPlaygroundRegisterData, so the reload runs with the
                // new date already in the presenter.
                registrationOnGameActivity.getPresenter().setSelectedDate(str);
                registrationOnGameActivity.getPresenter().getPlaygroundRegisterData();
                return m_2.a;
            default:
                int intValue = (Integer) obj;
                int companion5 = RegistrationOnGameActivity.Companion;
                // Index 0 selects team 1 and index 1 selects team 2. Any other index leaves the
                // presenter's team unchanged.
                if (intValue == 0) {
                    registrationOnGameActivity.getPresenter().setSelectedTeam(1);
                } else if (intValue == 1) {
                    registrationOnGameActivity.getPresenter().setSelectedTeam(2);
                }
                return m_2.a;
        }
    }
}
