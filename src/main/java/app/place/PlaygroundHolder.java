/*
 * Immutable wrapper carrying one playground item response, fixed when the holder is constructed.
 */
package app.place;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public final class PlaygroundHolder {
    public final PlaygroundItemResponse place;

    public PlaygroundHolder(PlaygroundItemResponse place) {
        this.place = place;
    }
}
