/*
 * Applies results delivered to the tournaments fragment, picking the branch by the action code set
 * at construction. Action 0 replaces the fragment's sport type list. Action 1 turns a list of
 * organizers into an id-to-name map for the fragment. Any other value is taken as a filter state,
 * which is stored before the tournament list is reloaded.
 */
package app.profile.edit;

import collections.CollectionUtils;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ru.pelrafen.data.model.remote.bookings.OrganizerItem;
import ru.pelrafen.ui.main.tournaments.TournamentsFragment;

public final class FilterResultCallback implements Function1 {
    public final int action;
    public final TournamentsFragment fragment;

    public FilterResultCallback(TournamentsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.action) {
            case 0:
                {
                    List list = (List) value;
                    this.fragment.sportTypes = list;
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    List list = (List) value;
                    Iterable iterable = (Iterable) list;
                    // The map is sized from the list size through Kotlin's mapCapacity and never
                    // below 16: three organizers give mapCapacity 5, which is raised to 16.
                    int capacity = MapsKt.mapCapacity(CollectionUtils.sizeOrDefault(iterable));
                    int initialCapacity = capacity < 16 ? 16 : capacity;
                    Map map = new LinkedHashMap<>(initialCapacity);
                    for (OrganizerItem item : (Iterable<OrganizerItem>) iterable) {
                        // Keys are the pk as text. A repeated pk overwrites the earlier name but
                        // keeps its first position in iteration order, and a null name is stored
                        // as an empty string.
                        String pk = String.valueOf(item.getPk());
                        String name = item.getName();
                        if (name == null) {
                            name = "";
                        }
                        map.put(pk, name);
                    }
                    this.fragment.organizers = map;
                    return Unit.INSTANCE;
                }
            default:
                {
                    ProfileEditState state = (ProfileEditState) value;
                    TournamentsFragment fragment = this.fragment;
                    fragment.filterState = state;
                    // The state is assigned first so that the reload sees the new filters.
                    fragment.loadTournaments();
                    return Unit.INSTANCE;
                }
        }
    }
}
