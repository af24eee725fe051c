package widgets;

import android.content.Context;
import android.widget.FrameLayout;

/** Material's BottomSheetDialog with the pieces its edge-to-edge insets listener edits (private in the library). */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    public final BottomSheetBehavior<FrameLayout> behavior = new BottomSheetBehavior<>();
    public FrameLayout bottomSheet;
    public SheetCallback edgeToEdgeCallback;

    public BottomSheetDialog(Context context) {
        super(context);
    }
}
