package com.google.android.material.timepicker;

/** Stand-in for the time picker's presenter (internal to Material): f() redraws it from its state. */
public interface e_2 {
    void f();
}
