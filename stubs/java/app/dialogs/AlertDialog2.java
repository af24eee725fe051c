package app.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;

/**
 * AppCompat's AlertDialog as DialogBuilder shows it; controller.positiveButton is the dialog's
 * positive button once it is shown, so a caller can take over its click.
 */
public class AlertDialog2 extends AlertDialog {
    public final Controller controller = new Controller();

    public static class Controller {
        public Button positiveButton;
    }

    public AlertDialog2(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.positiveButton = getButton(BUTTON_POSITIVE);
    }
}
