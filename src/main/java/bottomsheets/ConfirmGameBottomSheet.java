package bottomsheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialogs.ConfirmCallback;

import ru.pelrafen.R;

/**
 * A sheet asking before a game's entry is changed: its question and confirm text come from the
 * subclass; confirm hands on to callback, and either button closes the sheet.
 */
public abstract class ConfirmGameBottomSheet extends BottomSheetDialogFragment {
    public ConfirmCallback callback;

    protected abstract int getQuestion();

    protected abstract int getConfirmText();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sheet_confirm_game, container, false);
        ((TextView) view.findViewById(R.id.sheet_question)).setText(getQuestion());
        TextView confirm = view.findViewById(R.id.sheet_confirm);
        confirm.setText(getConfirmText());
        confirm.setOnClickListener(v -> {
            callback.cancelRequest();
            dismiss();
        });
        view.findViewById(R.id.sheet_back).setOnClickListener(v -> dismiss());
        return view;
    }
}
