/*
 * Sets the selected flag on each sport type whose id appears in a LocalFilter's selected sport
 * types, working in place on the list given at construction. Mode 0 always does this, and any
 * other mode does it only when the saved and available counts differ. Flags are only ever set to
 * true, so flags set before the call stay set.
 */
package app.playgrounds.filter;

import c5.m_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import q5.l_2;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public final class SportTypeSelector implements l_2 {
    public final int mode;
    public final List sportTypes;

    public SportTypeSelector(int i, List list) {
        this.mode = i;
        this.sportTypes = list;
    }

    @Override // q5.l_2
    public final Object i(Object obj) {
        m_2 unit = m_2.a;
        int i = this.mode;
        // The cast happens before the switch, so an argument that is not a LocalFilter throws
        // ClassCastException in every mode.
        LocalFilter localFilter = (LocalFilter) obj;
        switch (i) {
            case 0:
                h.f(localFilter, "it");
                Iterable selectedSportTypes = localFilter.getSelectedSportTypes();
                for (SportTypeResponse sportTypeResponse : (List<SportTypeResponse>) this.sportTypes) {
                    // An empty saved list skips the scan and leaves the entry as it was. Otherwise
                    // the scan stops at the first id match.
                    if (!(selectedSportTypes instanceof Collection) || !((Collection) selectedSportTypes).isEmpty()) {
                        Iterator it = selectedSportTypes.iterator();
                        while (true) {
                            if (it.hasNext()) {
                                if (h.a(((SportTypeResponse) it.next()).getId(), sportTypeResponse.getId())) {
                                    sportTypeResponse.setSelected(true);
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                }
                return unit;
            default:
                h.f(localFilter, "it");
                List selectedSportTypes2 = localFilter.getSelectedSportTypes();
                // When the counts are equal, nothing is marked. For example, 4 saved ids against 4
                // available types return unchanged, even if the ids differ.
                if (selectedSportTypes2.size() != this.sportTypes.size()) {
                    for (SportTypeResponse sportTypeResponse2 : (List<SportTypeResponse>) this.sportTypes) {
                        Iterable iterable = (Iterable) selectedSportTypes2;
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            Iterator it2 = iterable.iterator();
                            while (true) {
                                if (it2.hasNext()) {
                                    if (h.a(((SportTypeResponse) it2.next()).getId(), sportTypeResponse2.getId())) {
                                        sportTypeResponse2.setSelected(true);
                                        break;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                    }
                }
                return unit;
        }
    }
}
