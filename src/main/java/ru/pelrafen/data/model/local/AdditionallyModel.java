/*
 * Mutable title and selection holder for one selectable option.
 */
package ru.pelrafen.data.model.local;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdditionallyModel {
    private String title;
    private boolean isSelected;

    public AdditionallyModel() {
        this(null, false, 3, null);
    }

    public AdditionallyModel(String title, boolean isSelected) {
        this.title = title;
        this.isSelected = isSelected;
    }

    /**
     * mask bits choose defaults: bit 0 nulls the title and bit 1 clears isSelected. The no-arg
     * constructor passes 3, so both defaults apply, and the marker argument is ignored.
     */
    public AdditionallyModel(String title, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? false : isSelected);
    }

    public final String getTitle() {
        return title;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
