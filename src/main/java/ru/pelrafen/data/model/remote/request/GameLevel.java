/*
 * Wraps one nullable Long id that Gson writes under the key "id", so a nested object can refer to
 * a game level by its id alone.
 */
package ru.pelrafen.data.model.remote.request;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.Nullable;

public final class GameLevel {
    @SerializedName("id")
    @Nullable
    private Long id;

    public GameLevel() {
        // Mask 1 sets the only bit, so the id becomes null.
        this(null, 1, null);
    }

    public GameLevel(@Nullable Long id) {
        super();
        this.id = id;
    }

    // Kotlin default-arguments constructor: a set bit in mask replaces the argument with null
    public GameLevel(Long id, int mask, DefaultConstructorMarker marker) {
        // With mask 0, bit 1 is clear and the given id is kept.
        this((mask & 1) != 0 ? null : id);
    }

    @Nullable
    public final Long getId() {
        return this.id;
    }

    public final void setId(@Nullable Long id) {
        this.id = id;
    }
}
