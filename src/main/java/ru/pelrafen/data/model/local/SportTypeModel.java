/*
 * Mutable selection state for sport type, game level and game position, each paired with an error
 * string. The selected values are SportTypeResponse objects, and every field starts null. Nothing
 * here links an error to its selection, so callers must set and clear each pair themselves.
 */
package ru.pelrafen.data.model.local;

import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public final class SportTypeModel {
    private String errorGameLevel;
    private String errorGamePosition;
    private String errorSportType;
    private SportTypeResponse selectedGameLevel;
    private SportTypeResponse selectedGamePosition;
    /**
     * The same response type holds all three choices, so they differ only by the field they are
     * stored in.
     */
    private SportTypeResponse selectedSportType;

    public final String getErrorGameLevel() {
        return errorGameLevel;
    }

    public final String getErrorGamePosition() {
        return errorGamePosition;
    }

    public final String getErrorSportType() {
        return errorSportType;
    }

    public final SportTypeResponse getSelectedGameLevel() {
        return selectedGameLevel;
    }

    public final SportTypeResponse getSelectedGamePosition() {
        return selectedGamePosition;
    }

    public final SportTypeResponse getSelectedSportType() {
        return selectedSportType;
    }

    public final void setErrorGameLevel(String errorGameLevel) {
        this.errorGameLevel = errorGameLevel;
    }

    public final void setErrorGamePosition(String errorGamePosition) {
        this.errorGamePosition = errorGamePosition;
    }

    public final void setErrorSportType(String errorSportType) {
        this.errorSportType = errorSportType;
    }

    public final void setSelectedGameLevel(SportTypeResponse selectedGameLevel) {
        this.selectedGameLevel = selectedGameLevel;
    }

    public final void setSelectedGamePosition(SportTypeResponse selectedGamePosition) {
        this.selectedGamePosition = selectedGamePosition;
    }

    public final void setSelectedSportType(SportTypeResponse selectedSportType) {
        this.selectedSportType = selectedSportType;
    }
}
