/*
 * Immutable holder of a level, a position and a ShirtPattern listener, each set once in the
 * constructor.
 */
package app.teamlist;

import teamlist.ShirtPattern;

public final class SportTypeSelection {
    public final int level;
    public final int position;
    public final ShirtPattern listener;

    public SportTypeSelection(int level, int position, ShirtPattern listener) {
        this.level = level;
        this.position = position;
        this.listener = listener;
    }
}
