package widgets;

import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Stand-in for the bottom sheet dialog's edge-to-edge callback (internal to Material): pads the
 * sheet by the top inset once it reaches the top of the window.
 */
public class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final View bottomSheet;
    public final WindowInsetsCompat insets;
    public Window window;

    public SheetCallback(View bottomSheet, WindowInsetsCompat insets) {
        this.bottomSheet = bottomSheet;
        this.insets = insets;
    }

    public void setWindow(Window window) {
        this.window = window;
    }

    @Override
    public void onStateChanged(@NonNull View sheet, int newState) {
        setPadding(sheet);
    }

    @Override
    public void onSlide(@NonNull View sheet, float offset) {
        setPadding(sheet);
    }

    private void setPadding(View sheet) {
        int top = sheet.getTop() < insets.getSystemWindowInsetTop() ? insets.getSystemWindowInsetTop() - sheet.getTop() : 0;
        sheet.setPadding(sheet.getPaddingLeft(), top, sheet.getPaddingRight(), sheet.getPaddingBottom());
    }
}
