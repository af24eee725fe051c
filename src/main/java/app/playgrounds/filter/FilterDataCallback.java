/*
 * Handles one loaded list for the filter presenter: mode 0 takes coverage items, and any other
 * mode takes sport types. Each branch stores the list on the presenter and works out which entries
 * the optional saved LocalFilter points to. Only then does it pass the list to the view, so the
 * view gets the restored selection together with the data.
 */
package app.playgrounds.filter;

import d5.l_2;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.h;

import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.ui.main.playgrounds.filter.FilterPresenter;

import app.network.BaseSubscriber;

public final class FilterDataCallback extends BaseSubscriber {
    public final int mode;
    public final FilterPresenter presenter;
    /**
     * May be null. Then mode 0 reports index -1 and no sport type is marked.
     */
    public final LocalFilter filter;

    public FilterDataCallback(FilterPresenter filterPresenter, LocalFilter localFilter, int i) {
        super();
        this.mode = i;
        this.presenter = filterPresenter;
        this.filter = localFilter;
    }

    @Override // subscribers.BaseSubscriber
    public final void onNext(Object obj) {
        switch (this.mode) {
            case 0:
                List list = (List) obj;
                h.f(list, "data");
                FilterPresenter filterPresenter = this.presenter;
                filterPresenter.setCoverageList(list);
                LocalFilter localFilter = this.filter;
                // Stays -1 when there is no filter or no id matches. For example, ids [3, 5, 7]
                // with coverage id 5 give index 1.
                int i = -1;
                if (localFilter != null) {
                    Iterator it = list.iterator();
                    int i2 = 0;
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            int i3 = i2 + 1;
                            // Reachable only if the counter wraps past Integer.MAX_VALUE, and the
                            // branch ends in a throw.
                            if (i2 < 0) {
                                l_2.Y();
                                throw null;
                            }
                            // the last matching coverage wins
                            if (h.a(((CoverageResponse) next).getId(), localFilter.getCoverageId())) {
                                i = i2;
                            }
                            i2 = i3;
                        } else {
                            break;
                        }
                    }
                }
                filterPresenter.getView().showAllCoverage(list, i);
                return;
            default:
                List list2 = (List) obj;
                h.f(list2, "data");
                FilterPresenter filterPresenter2 = this.presenter;
                filterPresenter2.setSportTypes(list2);
                // Mode 0 of SportTypeSelector sets the flag on each entry of list2 whose id is
                // among the filter's selected sport types. This runs before showAllSportyTypes, so
                // the view receives the flags already set.
                SportTypeSelector sportTypeSelector = new SportTypeSelector(0, list2);
                LocalFilter localFilter2 = this.filter;
                if (localFilter2 != null) {
                    sportTypeSelector.i(localFilter2);
                }
                filterPresenter2.getView().showAllSportyTypes(list2);
                return;
        }
    }
}
