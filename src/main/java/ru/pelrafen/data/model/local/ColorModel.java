/*
 * Mutable color value plus a selected flag for one pickable item.
 */
package ru.pelrafen.data.model.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ColorModel {
    private int color;
    private boolean isSelected;

    public ColorModel(boolean isSelected, int color) {
        this.isSelected = isSelected;
        this.color = color;
    }

    /**
     * Only bit 0 of mask is read, and it defaults isSelected to false. color has no default and is
     * always taken from the argument.
     */
    public ColorModel(boolean isSelected, int color, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isSelected, color);
    }

    public final int getColor() {
        return color;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setColor(int color) {
        this.color = color;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
