/*
 * Callback with two behaviours chosen by mode. Mode 0 takes a list of sport types, builds an
 * ordered map from id to title, and binds it as chips into binding.rightButton together with the
 * fragment's selectedLevels. Any other mode treats its argument as a finished result: it posts a
 * default event and goes back twice through the activity's navigator, skipping both steps if there
 * is no navigator.
 */
package app.teams.listeners;

import android.widget.LinearLayout;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;
import ru.pelrafen.ui.base.view.BaseFragment;
import ru.pelrafen.ui.main.teams.TeamEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.views.FormBinding;
import app.teamlist.ChipGroupBinder;
import app.teamlist.TeamEventDispatcher;
import app.views.FragmentNavigator;

public final class SportTypeListCallback implements Function1 {

    public final int mode;

    public final TeamEditFragment fragment;

    public SportTypeListCallback(TeamEditFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (mode) {
            case 0: {
                List list = (List) object;
                Intrinsics.checkNotNullParameter(list, "list");
                // LinkedHashMap keeps the list's order, so chips appear in server order. A
                // repeated id keeps its first position but takes the later title.
                LinkedHashMap levels = new LinkedHashMap();

                for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {

                    SportTypeResponse sportTypeBase = (SportTypeResponse) iterator
                            .next();

                    // Types without an id are skipped, and a null title becomes an empty label.
                    // For example, ids 3 and null titled Football and Hockey give the single entry
                    // "3" to Football.
                    if (sportTypeBase.getId() != null) {
                        levels.put(String.valueOf(sportTypeBase.getId()),
                                sportTypeBase.getTitle() == null ? "" : sportTypeBase
                                        .getTitle());

                    }
                }

                TeamEditFragment fragment = this.fragment;
                FormBinding binding = fragment.binding;
                if (binding != null) {
                    // The save handler parses the first element of selectedLevels with
                    // Long.parseLong, so the keys built here are numeric id strings.
                    ChipGroupBinder.bind((LinearLayout) binding.rightButton,
                            levels, fragment.selectedLevels, false, null, 32);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                return Unit.INSTANCE;
            }
            default: {
                // The argument only has to be non-null; its value is not used.
                Intrinsics.checkNotNullParameter(object, "it");
                TeamEventDispatcher.postDefaultEvent();
                BaseFragment fragment = this.fragment;
                FragmentNavigator navigator = fragment.getActivityComponent();
                if (navigator != null) {
                    navigator.goBack();
                }

                // This is a second back navigation in a row, on the same navigator: the edit
                // screen has left its activity after the first.
                if (navigator != null) {
                    navigator.goBack();
                }
            }
        }

        return Unit.INSTANCE;
    }
}
