/*
 * Holds one PlaygroundsFragment reference set at construction and has no behaviour of its own.
 */
package app.ui.playgrounds;

import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class PlaygroundsFragmentHolder {
    public final PlaygroundsFragment fragment;

    public PlaygroundsFragmentHolder(PlaygroundsFragment fragment) {
        this.fragment = fragment;
    }
}
