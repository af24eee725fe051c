/*
 * Pairs a Long id and a title, both keyed by b_2 strings, with a selection flag.
 */
package ru.pelrafen.data.model.remote.resposne;

import g4.b_2;

public final class FieldPosition {
    @b_2("id")
    private Long id;
    @b_2("title")
    private String title;
    /**
     * isSelected has no b_2 key, unlike id and title, and starts false; in the shown code only
     * setSelected changes it.
     */
    private boolean isSelected;

    public final Long getId() {
        return this.id;
    }

    public final void setId(Long id) {
        this.id = id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
