/*
 * Only afterTextChanged acts; TextWatcher requires the other two callbacks, and here they do
 * nothing. Each edit cancels whatever the handler still had pending and posts a new search, so
 * only the last edit within 300 ms reaches the address searcher.
 */
package app.teamlist;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;

import java.util.List;

import app.search.AddressSearcher;

/**
 * Suggests cities for a typed city field: 300 ms after the last change, the address search's
 * localities fill the field's drop-down (shown while the field has focus).
 */
public final class CitySearchWatcher implements TextWatcher {
    public static final long DELAY_MS = 300;

    public final Handler handler;
    public final AutoCompleteTextView view;
    public final AddressSearcher searcher;
    public final StringListAdapter adapter;

    public CitySearchWatcher(Handler handler, AutoCompleteTextView view, AddressSearcher searcher, StringListAdapter adapter) {
        this.handler = handler;
        this.view = view;
        this.searcher = searcher;
        this.adapter = adapter;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Captured now, so the delayed search uses the text as of this edit.
        String text = String.valueOf(s);
        // Passing null clears every pending callback and message on this handler, not only this
        // watcher's own.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(() -> searcher.suggest(text, names -> {
            adapter.items = names;
            adapter.notifyDataSetChanged();
            // The list is updated for every answer, but the drop-down opens only for a non-empty
            // one while the field still has focus.
            if (view.hasFocus() && !((List) names).isEmpty()) {
                view.showDropDown();
            }
            return kotlin.Unit.INSTANCE;
        }), DELAY_MS);
    }
}
