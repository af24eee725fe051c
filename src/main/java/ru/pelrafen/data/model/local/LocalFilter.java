/*
 * Mutable filter state: city, coverage id, price range, selected sport types, work times and
 * additional options. Scalar fields are boxed values left null when unset. The three lists start
 * empty and their setters reject null, so list getters never return null. Getters return the live
 * lists, so callers that add to them change the filter directly.
 */
package ru.pelrafen.data.model.local;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public final class LocalFilter {
    private String city;
    private Integer coverageId;
    /**
     * Nothing here keeps priceFrom at or below priceTo, and either bound may be null on its own.
     */
    private Integer priceFrom;
    private Integer priceTo;
    /**
     * Each list starts empty, and its setter replaces the list object instead of copying it.
     */
    private List<SportTypeResponse> selectedSportTypes = new ArrayList<SportTypeResponse>();
    private List<WorkTimeModel> workTimeList = new ArrayList<WorkTimeModel>();
    private List<AdditionallyModel> additionallyList = new ArrayList<AdditionallyModel>();

    public final List<AdditionallyModel> getAdditionallyList() {
        return this.additionallyList;
    }

    public final String getCity() {
        return this.city;
    }

    public final Integer getCoverageId() {
        return this.coverageId;
    }

    public final Integer getPriceFrom() {
        return this.priceFrom;
    }

    public final Integer getPriceTo() {
        return this.priceTo;
    }

    public final List<SportTypeResponse> getSelectedSportTypes() {
        return this.selectedSportTypes;
    }

    public final List<WorkTimeModel> getWorkTimeList() {
        return this.workTimeList;
    }

    public final void setAdditionallyList(List<AdditionallyModel> additionallyList) {
        // checkNotNullParameter throws on a null list, so a filter can never hold a null options
        // list.
        Intrinsics.checkNotNullParameter(additionallyList, "<set-?>");
        this.additionallyList = additionallyList;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final void setCoverageId(Integer coverageId) {
        this.coverageId = coverageId;
    }

    public final void setPriceFrom(Integer priceFrom) {
        this.priceFrom = priceFrom;
    }

    public final void setPriceTo(Integer priceTo) {
        this.priceTo = priceTo;
    }

    public final void setSelectedSportTypes(List<SportTypeResponse> selectedSportTypes) {
        Intrinsics.checkNotNullParameter(selectedSportTypes, "<set-?>");
        this.selectedSportTypes = selectedSportTypes;
    }

    public final void setWorkTimeList(List<WorkTimeModel> workTimeList) {
        Intrinsics.checkNotNullParameter(workTimeList, "<set-?>");
        this.workTimeList = workTimeList;
    }
}
