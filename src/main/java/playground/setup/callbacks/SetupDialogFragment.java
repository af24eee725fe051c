/*
 * Shows a bottom-sheet dialog built from the fg_ph_sp_dialog layout, whose close icon and button
 * both dismiss it. onCreate applies the dialog theme, onCreateView inflates the layout and sets a
 * show listener on the dialog, and onViewCreated wires the two clicks to DismissClickHandler
 * instances.
 */
package playground.setup.callbacks;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;

import utils.ExceptionLogger;
import app.profile.DialogShowListener;

import ru.pelrafen.R;

public final class SetupDialogFragment extends BottomSheetDialogFragment {
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        r5.h.f(dialogInterface, "dialog");
        super.onCancel(dialogInterface);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes here; setStyle has to
        // run before the dialog is created to take effect.
        setStyle(0, R.style.BasicDialogTheme);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        r5.h.f(layoutInflater, "inflater");
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setOnShowListener(new DialogShowListener(10));
        }
        // Inflating with a null parent means no layout params come from a container.
        View inflate = getLayoutInflater().inflate(R.layout.fg_ph_sp_dialog, (ViewGroup) null);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        r5.h.f(view, "view");
        super.onViewCreated(view, bundle);
        View rootView = getView();
        // closeIv gets type 0 and rotateBt gets type 1, matching the widget class each
        // DismissClickHandler branch casts to.
        ExceptionLogger.setOnClick((AppCompatImageView) (rootView != null ? rootView.findViewById(R.id.closeIv) : null), new DismissClickHandler(this, 0));
        View rootView2 = getView();
        ExceptionLogger.setOnClick((AppCompatButton) (rootView2 != null ? rootView2.findViewById(R.id.rotateBt) : null), new DismissClickHandler(this, 1));
    }
}
