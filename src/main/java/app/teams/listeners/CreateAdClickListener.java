/*
 * Submits a new ad from the text typed into a dialog. The text must pass a length check. It is
 * then sent together with the ad kind and any extra fields, and the result goes to a
 * MultiActionCallback that holds the dialog and the fragment.
 */
package app.teams.listeners;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

import app.notifications.listeners.MultiActionCallback;
import ru.pelrafen.data.remote.AppService;
import ru.pelrafen.ui.main.teams.BoardFragment;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

public final class CreateAdClickListener implements View.OnClickListener {
    /**
     * Despite the field's name, this holds the dialog itself, which is passed on to the result
     * callback.
     */
    public final androidx.appcompat.app.AlertDialog callback;
    public final Map extra;
    public final AppCompatEditText input;
    public final String kind;
    public final BoardFragment fragment;

    public CreateAdClickListener(AppCompatEditText input, BoardFragment fragment, String kind, Map extra, androidx.appcompat.app.AlertDialog callback) {
        this.input = input;
        this.fragment = fragment;
        this.kind = kind;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void onClick(View it) {
        AppCompatEditText appCompatEditText = this.input;
        Editable text = appCompatEditText.getText();
        String raw = text != null ? text.toString() : null;
        // A null Editable counts as empty text, which then fails the length check.
        if (raw == null) {
            raw = "";
        }
        String message = y5.g.N0(raw).toString();
        // Text shorter than 5 characters after y5.g.N0 puts an error on the field and sends
        // nothing. For example, "ok" has 2 characters and is rejected.
        if (message.length() < 5) {
            appCompatEditText.setError("Напишите пару слов: кого ищете, когда и где");
            return;
        }
        BoardFragment boardFragment = this.fragment;
        AppService api = boardFragment.getApi();
        Map params = d5.y_2.i0(new c5.g("kind", this.kind), new c5.g("text", message));
        Map extra = this.extra;
        // The base map is copied so that the extra entries can be added to it. Because putAll runs
        // last, an extra "kind" or "text" key replaces the base value.
        AbstractMap linkedHashMap = new LinkedHashMap(params);
        linkedHashMap.putAll(extra);
        TeamsBaseFragment.loadWithDefaults(boardFragment, api.createAd(linkedHashMap), false, new MultiActionCallback(this.callback, 2, boardFragment), 6);
    }
}
