/*
 * Applies the sport type chosen for one row of a sport list: kind 0 works on the edit profile
 * screen and any other kind on the registration screen. If the screen's sport type adapter reports
 * the title as a duplicate, the choice is refused with a toast and nothing changes. Otherwise the
 * row's model takes the new type, its error is cleared, and the callback's e is called with the
 * row position.
 */
package app.listeners;

import androidx.recyclerview.widget.E_2;

import adapters.MyGamesListAdapter;
import app.teamlist.TeamPlayerAdapter;
import app.util.ToastHelper;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.view.BaseActivity;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class SportTypeSelectHandler implements q5.l_2 {
    public final int kind;
    public final BaseActivity activity;
    public final int position;
    public final SportTypeModel model;
    public final MyGamesListAdapter callback;

    public SportTypeSelectHandler(BaseActivity activity, int position, SportTypeModel model, MyGamesListAdapter callback, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.position = position;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object i(Object obj) {
        c5.m_2 unit = c5.m_2.a;
        E_2 adapter = this.callback;
        SportTypeModel model = this.model;
        int position = this.position;
        BaseActivity activity = this.activity;
        int kind = this.kind;

        SportTypeResponse selected = (SportTypeResponse) obj;
        switch (kind) {
            case 0:
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                EditProfileActivity editActivity = (EditProfileActivity) activity;
                TeamPlayerAdapter sportTypeAdapter = editActivity.getSportTypeAdapter();
                // A null selection gives a null title, which is still passed to the duplicate
                // check.
                String newTitle = selected != null ? selected.getTitle() : null;
                boolean isDup = sportTypeAdapter.isSportTypeDuplicate(position, newTitle);
                if (isDup) {
                    // The refusal happens before the model is touched, so the row keeps its
                    // previous sport, level and position.
                    ToastHelper.show("Этот вид спорта уже добавлен");
                } else {
                    SportTypeResponse selectedSportType = model.getSelectedSportType();
                    String titleToCompare = selectedSportType != null ? selectedSportType.getTitle() : null;
                    String newTitleToCompare = selected != null ? selected.getTitle() : null;
                    // When the sport changes, the stored game position is dropped so a position
                    // picked for the old sport is not kept. For example, a row switched from title
                    // A to B loses its position, while re-choosing A keeps it.
                    if (!r5.h.a(titleToCompare, newTitleToCompare)) {
                        model.setSelectedGamePosition(null);
                    }
                    // The type is set only after the comparison, because the comparison needs the
                    // old title.
                    model.setSelectedSportType(selected);
                    model.setErrorSportType(null);
                    adapter.e(position);
                }
                break;
            default:
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                // Same steps as kind 0, but the adapter comes from RegistrationInfoActivity.
                RegistrationInfoActivity infoActivity = (RegistrationInfoActivity) activity;
                TeamPlayerAdapter sportTypeAdapter2 = infoActivity.getSportTypeAdapter();
                String newTitle2 = selected != null ? selected.getTitle() : null;
                boolean b2 = sportTypeAdapter2.isSportTypeDuplicate(position, newTitle2);
                if (b2) {
                    ToastHelper.show("Этот вид спорта уже добавлен");
                } else {
                    SportTypeResponse selectedSportType2 = model.getSelectedSportType();
                    String titleToCompare2 = selectedSportType2 != null ? selectedSportType2.getTitle() : null;
                    String newTitleToCompare2 = selected != null ? selected.getTitle() : null;
                    if (!r5.h.a(titleToCompare2, newTitleToCompare2)) {
                        model.setSelectedGamePosition(null);
                    }
                    model.setSelectedSportType(selected);
                    model.setErrorSportType(null);
                    adapter.e(position);
                }
                break;
        }
        return unit;
    }
}
