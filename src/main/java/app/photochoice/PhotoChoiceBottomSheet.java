/*
 * Inflates the sheet's layout and wires its two rows. A tap first dismisses the sheet and only
 * then calls the listener, so whatever the listener opens appears after the sheet has closed.
 */
package app.photochoice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.supply.Supplier;
import ru.pelrafen.R;

/** The photo source sheet: camera or gallery; the choice goes to onChoiceListener and the sheet closes. */
public class PhotoChoiceBottomSheet extends BottomSheetDialogFragment {
    /**
     * Set by whoever opens the sheet; while it is null, both rows only close the sheet.
     */
    public Supplier onChoiceListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sheet_photo_choice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.photoChoiceCamera).setOnClickListener(v -> {
            dismiss();
            if (onChoiceListener != null) {
                onChoiceListener.onCameraSelected();
            }
        });
        view.findViewById(R.id.photoChoiceGallery).setOnClickListener(v -> {
            dismiss();
            if (onChoiceListener != null) {
                onChoiceListener.onGallerySelected();
            }
        });
    }
}
