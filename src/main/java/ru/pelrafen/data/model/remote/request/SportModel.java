/*
 * Groups a sport type, a game level and a field position, each a nested object holding only an id.
 * Gson writes them as objects with an "id" key under "sport_type", "game_level" and
 * "field_position". It is the element type of UpdateProfileRequest's sport list, while
 * SportTypeRequest carries the same three links as bare Long ids.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class SportModel {
    /**
     * Each field name matches its class name, so inside this class a bare FieldPosition, GameLevel
     * or SportType in an expression means the field, not the type.
     */
    @SerializedName("field_position")
    @Nullable
    private FieldPosition FieldPosition;
    @SerializedName("game_level")
    @Nullable
    private GameLevel GameLevel;
    @SerializedName("sport_type")
    @Nullable
    private SportType SportType;

    public SportModel() {
        // Mask 7 sets bits 1, 2 and 4, so all three nested objects start null.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments come in the order sport type, game level, field position, which is the reverse of
     * the field declarations above. Mask bits 1, 2 and 4 follow this argument order.
     */
    public SportModel(@Nullable ru.pelrafen.data.model.remote.request.SportType SportType, @Nullable ru.pelrafen.data.model.remote.request.GameLevel GameLevel, @Nullable ru.pelrafen.data.model.remote.request.FieldPosition FieldPosition) {
        super();
        this.SportType = SportType;
        this.GameLevel = GameLevel;
        this.FieldPosition = FieldPosition;
    }

    // Kotlin default-arguments constructor: each set bit in mask replaces that argument with null
    public SportModel(SportType sportType, GameLevel gameLevel, FieldPosition fieldPosition, int mask, DefaultConstructorMarker marker) {
        // For example, mask 4 keeps sportType and gameLevel and nulls only fieldPosition.
        this((mask & 1) != 0 ? null : sportType, (mask & 2) != 0 ? null : gameLevel, (mask & 4) != 0 ? null : fieldPosition);
    }

    @Nullable
    public final FieldPosition getFieldPosition() {
        return this.FieldPosition;
    }

    @Nullable
    public final GameLevel getGameLevel() {
        return this.GameLevel;
    }

    @Nullable
    public final SportType getSportType() {
        return this.SportType;
    }

    public final void setFieldPosition(@Nullable FieldPosition fieldPosition) {
        this.FieldPosition = fieldPosition;
    }

    public final void setGameLevel(@Nullable GameLevel gameLevel) {
        this.GameLevel = gameLevel;
    }

    public final void setSportType(@Nullable SportType sportType) {
        this.SportType = sportType;
    }
}
