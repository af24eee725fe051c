/*
 * Mutable entry for one date-format choice: the format string, whether it is selected and whether
 * its divider is hidden. All fields start null or false and change only through the setters.
 */
package ru.pelrafen.data.model.local;

public final class DateFormatModel {
    private String format;
    private boolean isHideDivider;
    private boolean isSelected;

    public final String getFormat() {
        return format;
    }

    public final boolean isHideDivider() {
        return isHideDivider;
    }

    public final boolean isSelected() {
        return isSelected;
    }

    public final void setFormat(String format) {
        this.format = format;
    }

    public final void setHideDivider(boolean isHideDivider) {
        this.isHideDivider = isHideDivider;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
