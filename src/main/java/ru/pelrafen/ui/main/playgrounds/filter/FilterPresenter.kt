/*
 * Runs the playground filter screen. It loads the coverage and sport-type lists through the
 * injected use cases, each reporting to a FilterDataCallback that gets the stored filter and a
 * list selector. It also shows the stored filter and saves a new one built from the user's
 * choices. Both applying and clearing end with view.makeFilter, so the view reacts the same way to
 * either.
 */
package ru.pelrafen.ui.main.playgrounds.filter

import app.playgrounds.filter.FilterDataCallback
import app.playgrounds.filter.FilterView
import ru.pelrafen.data.model.local.AdditionallyModel
import ru.pelrafen.data.model.local.LocalFilter
import ru.pelrafen.data.model.local.WorkTimeModel
import ru.pelrafen.data.model.remote.resposne.CoverageResponse
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse
import ru.pelrafen.ui.base.presenter.BasePresenter
import app.sport.GetAllSportTypesUseCase
import app.sport.PlaygroundFilterRepository

class FilterPresenter constructor(private val getAllSportTypesUseCase: GetAllSportTypesUseCase,
                                  private val getAllCoverageUseCase: PlaygroundFilterRepository) :
    BasePresenter<FilterView>() {

    /**
     * Both lists start empty; applyFilter indexes coverageList, so it must be filled before any
     * coverage index other than -1 is passed.
     */
    var sportTypes: List<SportTypeResponse> = ArrayList()
    var coverageList: List<CoverageResponse> = ArrayList()

    fun getAllCoverage() {
        val filter = preferenceHelper.localFilter
        // The last argument tells the callback which list it receives: 0 for coverage
        val callback = FilterDataCallback(this, filter, 0)
        getAllCoverageUseCase.execute(callback)
        addSubscription(callback)
    }

    fun getAllSportTypes() {
        val filter = preferenceHelper.localFilter
        // The last argument tells the callback which list it receives: 1 for sport types
        val callback = FilterDataCallback(this, filter, 1)
        getAllSportTypesUseCase.execute(callback)
        addSubscription(callback)
    }

    fun initFilter() {
        // Shows whatever filter is currently stored, exactly as read from preferenceHelper.
        val filter = preferenceHelper.localFilter
        view.initFilter(filter)
    }

    fun applyFilter(city: String, additionallyList: List<AdditionallyModel>,
                    workTimeList: List<WorkTimeModel>,
                    selectedSportTypes: List<SportTypeResponse>, selectedCoverageIndex: Int,
                    priceFrom: Int? = null, priceTo: Int? = null) {
        // A fresh LocalFilter replaces the stored one, so any field not set below keeps
        // LocalFilter's default rather than its previous value.
        val filter = LocalFilter()
        filter.city = city
        // toMutableList copies each list, so later changes to the caller's lists do not reach the
        // saved filter.
        filter.additionallyList = additionallyList.toMutableList()
        filter.workTimeList = workTimeList.toMutableList()
        filter.selectedSportTypes = selectedSportTypes.toMutableList()
        // Both price bounds default to null and are stored as given.
        filter.priceFrom = priceFrom
        filter.priceTo = priceTo
        // -1 means no coverage was chosen and stores null. Index 2 stores coverageList[2].id, and
        // an index outside the list throws IndexOutOfBoundsException.
        if (selectedCoverageIndex != -1) {
            filter.coverageId = coverageList[selectedCoverageIndex].id
        } else {
            filter.coverageId = null
        }

        preferenceHelper.saveLocalFilter(filter)
        view.makeFilter()
    }

    fun clearFilter() {
        // Saving null removes the stored filter, and the view then refreshes as it does after an
        // apply.
        preferenceHelper.saveLocalFilter(null)
        view.makeFilter()
    }
}
