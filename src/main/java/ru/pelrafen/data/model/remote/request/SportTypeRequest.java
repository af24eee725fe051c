/*
 * Carries a pk and three Long ids, for sport type, game level and field position, written under
 * "pk", "sport_type", "game_level" and "field_position". It is the element type of
 * CreatePlaygroundRequest's sportTypes and CreateUpdateProfileRequest's sport lists. SportModel
 * carries the same three links as nested objects instead.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class SportTypeRequest {
    @SerializedName("field_position")
    @Nullable
    private Long fieldPosition;
    @SerializedName("game_level")
    @Nullable
    private Long gameLevel;
    @SerializedName("pk")
    @Nullable
    private Long pk;
    @SerializedName("sport_type")
    @Nullable
    private Long sportType;

    public SportTypeRequest() {
        // Mask 15 is binary 1111, so bits 1, 2, 4 and 8 are all set and every argument becomes
        // null.
        this(null, null, null, null, 15, null);
    }

    /**
     * Arguments come in the order pk, sportType, gameLevel, fieldPosition. Mask bits 1, 2, 4 and 8
     * follow that order, not the field order above.
     */
    public SportTypeRequest(@Nullable Long pk, @Nullable Long sportType, @Nullable Long gameLevel, @Nullable Long fieldPosition) {
        super();
        this.pk = pk;
        this.sportType = sportType;
        this.gameLevel = gameLevel;
        this.fieldPosition = fieldPosition;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null
    public SportTypeRequest(Long pk, Long sportType, Long gameLevel, Long fieldPosition, int mask, DefaultConstructorMarker marker) {
        // For example, mask 9 (8 + 1) nulls pk and fieldPosition and keeps sportType and
        // gameLevel.
        this((mask & 1) != 0 ? null : pk, (mask & 2) != 0 ? null : sportType, (mask & 4) != 0 ? null : gameLevel, (mask & 8) != 0 ? null : fieldPosition);
    }

    @Nullable
    public final Long getFieldPosition() {
        return this.fieldPosition;
    }

    @Nullable
    public final Long getGameLevel() {
        return this.gameLevel;
    }

    @Nullable
    public final Long getPk() {
        return this.pk;
    }

    @Nullable
    public final Long getSportType() {
        return this.sportType;
    }

    public final void setFieldPosition(@Nullable Long fieldPosition) {
        this.fieldPosition = fieldPosition;
    }

    public final void setGameLevel(@Nullable Long gameLevel) {
        this.gameLevel = gameLevel;
    }

    public final void setPk(@Nullable Long pk) {
        this.pk = pk;
    }

    public final void setSportType(@Nullable Long sportType) {
        this.sportType = sportType;
    }
}
