/*
 * Extends material's bottom sheet behavior with a public list of listeners and an anchored switch.
 * The constructor registers one internal callback that forwards every state change and slide to
 * each listener in the list. setAnchored turns fit-to-contents off while anchored, which lets the
 * sheet stop at its half-expanded position.
 */
package ru.pelrafen.ui.custom.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom sheet of the playgrounds map. Anchored, it also stops half way up (material's half
 * expanded state); every callback in {@link #callbacks} hears the sheet's slides and states.
 */
public class AnchorBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {
    public final List<BottomSheetCallback> callbacks = new ArrayList<>();
    private boolean anchored;

    public AnchorBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Dispatch runs over a copy, so a listener can add or remove listeners while being
                // notified without a ConcurrentModificationException.
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    public boolean isAnchored() {
        return anchored;
    }

    public void setAnchored(boolean anchored) {
        this.anchored = anchored;
        // With fitToContents on, material skips the half-expanded state. Turning it off while
        // anchored is what enables that middle stop.
        setFitToContents(!anchored);
    }

    /**
     * Empty subclass that types the listener list to this class; it adds no members of its own.
     */
    public abstract static class BottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }
}
