package suggestions;

import android.widget.ArrayAdapter;

import java.util.List;

import app.search.AddressSearcher;

import c5.m_2;

/**
 * Consumer of typed text picked by kind. Kind 4: the text is looked up as a city, and the names
 * found replace the suggestions shown by the adapter.
 */
public final class SuggestionConsumer implements M4.a_2 {
    public final AddressSearcher searcher;
    public final List<String> suggestions;
    public final ArrayAdapter<String> adapter;
    public final int kind;

    public SuggestionConsumer(AddressSearcher searcher, List<String> suggestions, ArrayAdapter<String> adapter, int kind) {
        this.searcher = searcher;
        this.suggestions = suggestions;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void accept(Object text) {
        searcher.suggest((String) text, names -> {
            // The adapter shows this same list.
            suggestions.clear();
            suggestions.addAll((List<String>) names);
            adapter.notifyDataSetChanged();
            return m_2.a;
        });
    }
}
