package app.teamlist;

/**
 * Holds level, position and listener as final fields, set once in the constructor.
 */
public final class SportTypeSelection {
    public final int level;
    public final int position;
    public final SportTypeSelectionListener listener;

    public SportTypeSelection(int level, int position, SportTypeSelectionListener listener) {
        this.level = level;
        this.position = position;
        this.listener = listener;
    }
}
