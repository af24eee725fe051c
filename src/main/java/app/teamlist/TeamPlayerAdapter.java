/*
 * One adapter class serves two row kinds chosen by viewType. Mode 0 binds FriendResponse rows in
 * item_team_player with a selection mark. Mode 1 binds SportTypeModel rows in item_sport_type with
 * three titles, a delete button and field errors. selectedItems changes type with the mode:
 * isLimitReached casts it to q5.a_2, and the friend branch casts it to LinkedHashSet, so each
 * works only in its own mode. allTitlesFilled, isLimitReached and isSportTypeDuplicate read the
 * row list d and belong to the sport-type mode.
 */
package app.teamlist;

import ru.pelrafen.R;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.gms.internal.measurement.E2_2;

import app.reminders.GameReminders;

import d5.w_2;
import d5.x_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

import ru.pelrafen.data.model.local.SportTypeModel;
import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public final class TeamPlayerAdapter extends x1.f_2 {

    public static final int VIEW_TYPE_FRIENDS = 0;

    public final int viewType;

    // viewType 1: поставщик максимального числа строк (q5.a_2), иначе — множество выбранных pk
    public Object selectedItems;

    public TeamPlayerAdapter(int viewType) {
        // The layout and the type of selectedItems are both fixed here by viewType and never
        // change afterwards.
        super(viewType == 1 ? R.layout.item_sport_type : R.layout.item_team_player, null);
        this.viewType = viewType;
        if (viewType == 1) {
            this.selectedItems = new B0.c_2(3);
        } else {
            this.selectedItems = new LinkedHashSet();
        }
    }

    @Override
    public final void o(BaseViewHolder baseViewHolder, Object obj) {
        switch (this.viewType) {
            case 0: {
                FriendResponse friendResponse = (FriendResponse) obj;
                r5.h.f(friendResponse, "item");
                ImageView imageView = (ImageView) baseViewHolder.getView(R.id.avatarImage);
                TextView textView = (TextView) baseViewHolder.getView(R.id.initialsText);
                TeamFormatter.bindAvatar(imageView, textView, friendResponse.getAvatar(), friendResponse.getFirstName());
                String firstName = friendResponse.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                String lastName = friendResponse.getLastName();
                Float rating = friendResponse.getRating();
                String stars = null;
                if (rating != null) {
                    // The rating is truncated to an int before star text is built: 3.7 becomes 3,
                    // and any rating below 1 yields no star text.
                    int ratingValue = (int) rating.floatValue();
                    if (ratingValue > 0) {
                        stars = y5.o.p0(ratingValue, "★");
                    }
                }
                baseViewHolder.setText(R.id.nameText, GameReminders.formatTitleWithHandle(E2_2.f(firstName, " ", lastName != null ? lastName : ""), friendResponse.getNickname())).setText(R.id.infoText, d5.k_2.o0(d5.i_2.e0(new String[]{TeamFormatter.formatAge(friendResponse.getAge()), stars, friendResponse.getLookingForTeam() ? "ищет команду" : null}), " · ", null, null, null, 62));
                View view = baseViewHolder.getView(R.id.selectedMark);
                // d5.k_2.f0 over the selected set and the friend's pk chooses between VISIBLE (0)
                // and INVISIBLE (4); INVISIBLE keeps the mark's space, so the row layout does not
                // shift.
                view.setVisibility(d5.k_2.f0((LinkedHashSet) this.selectedItems, friendResponse.getPk()) ? 0 : 4);
                return;
            }
            default: {
                SportTypeModel sportTypeModel = (SportTypeModel) obj;
                r5.h.f(sportTypeModel, "item");
                SportTypeResponse selectedSportType = sportTypeModel.getSelectedSportType();
                baseViewHolder.setText(R.id.tv_sport_type, selectedSportType != null ? selectedSportType.getTitle() : null);
                SportTypeResponse selectedGameLevel = sportTypeModel.getSelectedGameLevel();
                baseViewHolder.setText(R.id.tv_game_level, selectedGameLevel != null ? selectedGameLevel.getTitle() : null);
                SportTypeResponse selectedGamePosition = sportTypeModel.getSelectedGamePosition();
                // The delete button is hidden while the list has fewer than two rows, so a lone
                // row shows no delete button.
                baseViewHolder.setText(R.id.tv_game_position, selectedGamePosition != null ? selectedGamePosition.getTitle() : null).setGone(R.id.btn_delete, this.d.size() < 2);
                // ошибки ставятся после текста, иначе setText их сбросит
                ((EditText) baseViewHolder.getView(R.id.tv_sport_type)).setError(sportTypeModel.getErrorSportType());
                ((EditText) baseViewHolder.getView(R.id.tv_game_level)).setError(sportTypeModel.getErrorGameLevel());
                ((EditText) baseViewHolder.getView(R.id.tv_game_position)).setError(sportTypeModel.getErrorGamePosition());
                return;
            }
        }
    }

    public boolean allTitlesFilled() {
        // Once the limit is reached the result is false before any title is checked; an empty list
        // gives true.
        if (isLimitReached()) {
            return false;
        }
        Iterable items = (Iterable) this.d;
        if ((items instanceof Collection) && ((Collection) items).isEmpty()) {
            return true;
        }
        for (Object obj : items) {
            String title = ((SportTypeModel) obj).getSelectedSportType() != null ? ((SportTypeResponse) ((SportTypeModel) obj).getSelectedSportType()).getTitle() : null;
            // A row fails when it has no selected sport type, or when its title is null or
            // accepted by y5.g.C0.
            if (title == null || y5.g.C0(title)) {
                return false;
            }
        }
        return true;
    }

    public boolean isLimitReached() {
        // The limit comes from the q5.a_2 held in selectedItems, so this works only in viewType 1.
        // A limit of zero or less means no limit; with a limit of 3 and 3 rows the result is true.
        int intValue = ((Number) ((q5.a_2) this.selectedItems).a()).intValue();
        return intValue > 0 && this.d.size() >= intValue;
    }

    public boolean isSportTypeDuplicate(int position, String sportTitle) {
        Iterable items = (Iterable) this.d;
        r5.h.f(items, "<this>");
        d5.j_2 indexedItems = new d5.j_2(1, new B0.e_2(15, items));
        if (!((Object) indexedItems instanceof Collection) || !((Collection) (Object) indexedItems).isEmpty()) {
            Iterator iterator = indexedItems.iterator();
            while (true) {
                x_2 indexedIterator = (x_2) iterator;
                if (!indexedIterator.hasNext()) {
                    break;
                }
                w_2 indexedValue = (w_2) indexedIterator.next();
                // The row at position is skipped so the row being edited is never counted as its
                // own duplicate.
                if (indexedValue.a != position) {
                    SportTypeModel sportTypeModel = (SportTypeModel) indexedValue.b;
                    String title = sportTypeModel.getSelectedSportType() != null ? ((SportTypeResponse) sportTypeModel.getSelectedSportType()).getTitle() : null;
                    if (r5.h.a(title, sportTitle)) {
                        return true;
                    }
                }
            }
        }
        // Returns false when the list is empty or when no other row's title matches by r5.h.a.
        return false;
    }
}
