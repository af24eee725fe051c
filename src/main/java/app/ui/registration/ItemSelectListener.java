/*
 * Handles item clicks on the registration screen, and type picks the list. Type 0 works on the
 * sport-type adapter and any other type on the time adapter. Each branch reads the tapped item by
 * position, stores it in the activity's presenter, flags the items that match it as selected, and
 * refreshes its adapter. The sport branch also reloads registration data, and the time branch
 * updates the team view.
 */
package app.ui.registration;

import android.view.View;

import app.util.ToastHelper;

import java.util.List;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.remote.resposne.Schedule;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.playgrounds.registration.RegistrationOnGameActivity;

import adapters.MyGamesListAdapter;

import listeners.ItemClickListener;

public final class ItemSelectListener implements ItemClickListener {
    public final RegistrationOnGameActivity activity;
    public final int type;

    public ItemSelectListener(RegistrationOnGameActivity registrationOnGameActivity, int i) {
        this.type = i;
        this.activity = registrationOnGameActivity;
    }

    @Override
    public final void onItemClick(MyGamesListAdapter adapter, View view, int i) {
        RegistrationOnGameActivity registrationOnGameActivity = this.activity;
        switch (type) {
            case 0:
                int companion = RegistrationOnGameActivity.Companion;
                h.f(adapter, "<unused var>");
                h.f(view, "view");
                SportTypeResponse sportTypeResponse = (SportTypeResponse) registrationOnGameActivity.getAdapter().d.get(i);
                // A sport type flagged foreign only shows a toast asking the user to add it to the
                // profile first. Nothing is selected and nothing is reloaded.
                if (sportTypeResponse.isForeign()) {
                    ToastHelper.show("Сначала добавьте «" + sportTypeResponse.getTitle() + "» в профиль");
                    break;
                } else {
                    registrationOnGameActivity.getPresenter().setSelectedSportType(sportTypeResponse.getId());
                    for (SportTypeResponse sportTypeResponse2 : (List<SportTypeResponse>) registrationOnGameActivity.getAdapter().d) {
                        // Each item's selected flag comes from h.a on its title and the tapped
                        // item's title, so selection follows titles rather than positions.
                        sportTypeResponse2.setSelected(h.a(sportTypeResponse2.getTitle(), sportTypeResponse.getTitle()));
                    }
                    // This runs after setSelectedSportType, so the presenter already holds the new
                    // id when getPlaygroundRegisterData is called.
                    registrationOnGameActivity.getPresenter().getPlaygroundRegisterData();
                    registrationOnGameActivity.getAdapter().d();
                    break;
                }
            default:
                int companion2 = RegistrationOnGameActivity.Companion;
                h.f(adapter, "<unused var>");
                h.f(view, "view");
                Schedule schedule = (Schedule) registrationOnGameActivity.getAdapterTime().data.get(i);
                registrationOnGameActivity.getPresenter().setSelectedTime(schedule);
                for (Schedule t : (List<Schedule>) registrationOnGameActivity.getAdapterTime().data) {
                    // As with sport types, each item's flag comes from comparing time values
                    // rather than positions.
                    t.setSelected(h.a(t.getTime(), schedule.getTime()));
                }
                registrationOnGameActivity.updateTeamView(schedule);
                // The adapter is refreshed after the flags change and the team view is updated, so
                // the rows redraw with the new selection.
                registrationOnGameActivity.getAdapterTime().refresh();
                break;
        }
    }
}
