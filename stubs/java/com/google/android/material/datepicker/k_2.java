package com.google.android.material.datepicker;

/** Stand-in for Material's calendar view (internal to the library): k() switches between the day grid (0) and the year list (1). */
public class k_2 {
    public int selector;

    public void k() {
        selector = selector == 0 ? 1 : 0;
    }
}
