/*
 * Applies a game level or game position picked for one sport row. The kind decides which field of
 * the row's SportTypeModel is set; the matching validation error is then cleared, and the
 * callback's e is called with the row position. Kinds 0 and 2 set the level, while 1 and any other
 * kind set the position. Each pair behaves the same and differs only in which screen constant it
 * reads.
 */
package app.listeners;

import androidx.recyclerview.widget.E_2;

import adapters.MyGamesListAdapter;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class GameLevelPositionHandler implements q5.l_2 {
    public final int kind;
    public final SportTypeModel model;
    public final MyGamesListAdapter callback;
    public final int position;

    public GameLevelPositionHandler(SportTypeModel model, MyGamesListAdapter callback, int position, int kind) {
        this.kind = kind;
        this.model = model;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final Object i(Object obj) {
        c5.m_2 unit = c5.m_2.a;
        int position = this.position;
        E_2 _this = this.callback;
        SportTypeModel model = this.model;
        int switching_field = this.kind;
        // The picked value is cast to SportTypeResponse for every kind, so the caller must pass
        // that type.
        SportTypeResponse test = (SportTypeResponse) obj;
        switch (switching_field) {
            case 0: {
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                model.setSelectedGameLevel(test);
                // Clearing the error after a new choice removes a stale validation message for
                // that field.
                model.setErrorGameLevel(null);
                _this.e(position);
                break;
            }
            case 1: {
                int initialIndex = EditProfileActivity.INITIAL_INDEX;
                model.setSelectedGamePosition(test);
                model.setErrorGamePosition(null);
                _this.e(position);
                break;
            }
            case 2: {
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                model.setSelectedGameLevel(test);
                model.setErrorGameLevel(null);
                _this.e(position);
                break;
            }
            default: {
                int defaultValue = RegistrationInfoActivity.DEFAULT_VALUE;
                model.setSelectedGamePosition(test);
                model.setErrorGamePosition(null);
                _this.e(position);
                break;
            }
        }
        return unit;
    }
}
