package widgets;

import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/** Material's BottomSheetBehavior whose state callbacks are a list others can edit (private in the library). */
public class BottomSheetBehavior<V extends View> extends com.google.android.material.bottomsheet.BottomSheetBehavior<V> {
    public final ArrayList<BottomSheetCallback> callbacks = new ArrayList<>();

    public BottomSheetBehavior() {
        // Only this forwarder is registered with Material's own behavior; it relays each event
        // over a copy of callbacks, so a callback added or removed during an event counts from the
        // next event.
        super.addBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View sheet, int newState) {
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onStateChanged(sheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View sheet, float offset) {
                for (BottomSheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onSlide(sheet, offset);
                }
            }
        });
    }

    @Override
    public void addBottomSheetCallback(@NonNull BottomSheetCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    @Override
    public void removeBottomSheetCallback(@NonNull BottomSheetCallback callback) {
        callbacks.remove(callback);
    }
}
