/*
 * Callbacks the filter presenter uses to drive its screen.
 */
package app.playgrounds.filter;

import java.util.List;

import app.mvp.BaseMvpView;

import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public interface FilterView extends BaseMvpView {
    void initFilter(LocalFilter localFilter);

    void makeFilter();

    /**
     * FilterDataCallback passes -1 here when no filter is saved or no coverage id matches.
     */
    void showAllCoverage(List<CoverageResponse> list, int i);

    void showAllSportyTypes(List<SportTypeResponse> list);
}
