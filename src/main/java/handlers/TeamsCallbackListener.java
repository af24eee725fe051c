package handlers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.pelrafen.data.model.remote.teams.TeamRequestListResponse;
import ru.pelrafen.ui.main.teams.TeamsFragment;

/**
 * The teams screen's answers: kind 0 the join requests (their count on the button that opens them,
 * hidden when there are none), any other kind the sport types the filter dialog offers.
 */
public final class TeamsCallbackListener implements Function1 {
    public final TeamsFragment fragment;
    public final int kind;

    public TeamsCallbackListener(TeamsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0) {
            int count = ((TeamRequestListResponse) result).getCount();
            if (fragment.binding != null) {
                fragment.binding.filterButton.setText("Заявки: " + count);
                fragment.binding.filterButton.setVisibility(count > 0 ? 0 : 8);
            }
        } else {
            fragment.teams = (List) result;
        }
        return Unit.INSTANCE;
    }
}
