package app.dialogs;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Material's BottomSheetDialogFragment, the base of the app's filter dialogs. */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
}
