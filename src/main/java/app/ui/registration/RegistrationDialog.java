package app.ui.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;

import utils.ExceptionLogger;

/**
 * Tells the user that the sign-up for a game at item (the playground) went through; the close icon
 * and the button dismiss it. failedAction is the screen's error handler.
 */
public final class RegistrationDialog extends DialogFragment {
    public PlaygroundDetailsResponse item;
    public RegistrationErrorConsumer failedAction;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_success_registration, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((AppCompatTextView) view.findViewById(R.id.tvMessage)).setText(
                getString(R.string.registration_success, item != null ? item.getTitle() : ""));
        ExceptionLogger.setOnClick((AppCompatImageView) view.findViewById(R.id.btnClose), new DismissClickHandler(this, 0));
        ExceptionLogger.setOnClick((AppCompatButton) view.findViewById(R.id.btnOk), new DismissClickHandler(this, 1));
    }
}
