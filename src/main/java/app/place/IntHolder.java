/*
 * Immutable wrapper carrying a single int value fixed at construction.
 */
package app.place;

public final class IntHolder {
    public final int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
