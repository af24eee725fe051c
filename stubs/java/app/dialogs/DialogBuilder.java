package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * AppCompat's AlertDialog.Builder under the name the team screens use: params holds title,
 * message and view; the set*Button calls and setItems name the buttons and the list; show()
 * builds the dialog, shows it and returns it.
 */
public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;
    private final CharSequence[] buttonTexts = new CharSequence[3];
    private final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];
    private CharSequence[] items;
    private DialogInterface.OnClickListener itemsListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return button(0, text, listener);
    }

    public DialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return button(1, text, listener);
    }

    public DialogBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        return button(2, text, listener);
    }

    public DialogBuilder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
        this.items = items;
        this.itemsListener = listener;
        return this;
    }

    private DialogBuilder button(int index, CharSequence text, DialogInterface.OnClickListener listener) {
        buttonTexts[index] = text;
        buttonListeners[index] = listener;
        return this;
    }

    public AlertDialog2 show() {
        AlertDialog2 dialog = new AlertDialog2(context);
        dialog.setTitle(params.title);
        if (params.message != null) {
            dialog.setMessage(params.message);
        }
        View view = params.view;
        // The list from setItems takes the place of params.view, so a custom view set along with
        // it is not shown, and the message shows with the list; AlertDialog.Builder shows a list
        // and a custom view together, and a message hides its list.
        if (items != null) {
            // A tap on an item answers with its index and closes the dialog, as the builder's list does.
            ListView list = new ListView(context);
            list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, items));
            list.setOnItemClickListener((parent, row, which, id) -> {
                if (itemsListener != null) {
                    itemsListener.onClick(dialog, which);
                }
                dialog.dismiss();
            });
            view = list;
        }
        if (view != null) {
            dialog.setView(view);
        }
        int[] which = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
        for (int i = 0; i < 3; i++) {
            if (buttonTexts[i] != null) {
                dialog.setButton(which[i], buttonTexts[i], buttonListeners[i]);
            }
        }
        dialog.show();
        return dialog;
    }
}
