package app.base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base of the app's bottom sheets.
 */
public abstract class BottomSheetFragment extends BottomSheetDialogFragment {
}
