package C3;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import f.f_2;

/**
 * Short name for androidx.appcompat's AlertDialog.Builder: the callers fill p (its parameters) or
 * call i/g/h (positive, negative, neutral button) and f (items); b() builds the dialog through
 * AlertDialog.Builder, j() builds and shows it.
 */
public class a_2 {
    public final f_2 p;
    private final int theme;
    /**
     * The neutral button is kept in these two fields rather than in p, unlike the real builder,
     * which keeps all three buttons in its params.
     */
    private CharSequence neutralText;
    private DialogInterface.OnClickListener neutralListener;

    public a_2(Context context) {
        this(context, 0);
    }

    public a_2(Context context, int theme) {
        this.p = new f_2(context);
        this.theme = theme;
    }

    public final a_2 f(CharSequence[] items, DialogInterface.OnClickListener listener) {
        p.p = items;
        p.r = listener;
        return this;
    }

    public final a_2 g(CharSequence text, DialogInterface.OnClickListener listener) {
        p.i = text;
        p.j = listener;
        return this;
    }

    public final a_2 h(CharSequence text, DialogInterface.OnClickListener listener) {
        neutralText = text;
        neutralListener = listener;
        return this;
    }

    public final a_2 i(CharSequence text, DialogInterface.OnClickListener listener) {
        p.g = text;
        p.h = listener;
        return this;
    }

    /**
     * Only these params reach the dialog; the real builder's create() also applies an icon and the
     * cancel, dismiss and key listeners.
     */
    public final AlertDialog b() {
        AlertDialog.Builder builder = new AlertDialog.Builder(p.a, theme)
                .setTitle(p.d)
                .setMessage(p.f)
                .setView(p.s)
                .setCancelable(p.m)
                .setPositiveButton(p.g, p.h)
                .setNegativeButton(p.i, p.j)
                .setNeutralButton(neutralText, neutralListener);
        if (p.p != null && p.v) {
            builder.setSingleChoiceItems(p.p, p.w, p.r);
        } else if (p.p != null) {
            builder.setItems(p.p, p.r);
        }
        return builder.create();
    }

    public final AlertDialog j() {
        AlertDialog dialog = b();
        dialog.show();
        return dialog;
    }
}
