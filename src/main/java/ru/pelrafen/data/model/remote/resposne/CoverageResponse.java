/*
 * Pairs a boxed Integer id with a coverage-type String under the b_2 keys id and coverage_type;
 * both are null until their setters run.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class CoverageResponse {
    @b_2("id")
    private Integer id;
    @b_2("coverage_type")
    private String coverageType;

    public final Integer getId() {
        return this.id;
    }

    public final void setId(Integer id) {
        this.id = id;
    }

    public final String getCoverageType() {
        return this.coverageType;
    }

    public final void setCoverageType(String coverageType) {
        this.coverageType = coverageType;
    }
}
