/*
 * Holds the team search screen's views in final fields, each set once by the constructor from the
 * matching argument.
 */
package crash;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The team search screen's views (fragment_team_search), in TeamSearchFragment's lookup order.
 */
public final class CrashContext {
    public final LinearLayout root;
    public final LinearLayout historyContainer;
    public final AppCompatEditText searchInput;
    public final AppCompatImageView clearButton;
    public final AppCompatImageView backButton;
    public final LinearLayout historyList;
    public final RecyclerView recyclerView;
    public final AppCompatTextView emptyText;

    /**
     * Argument order must match the fields: historyContainer and historyList are both
     * LinearLayout, and clearButton and backButton both AppCompatImageView, so swapping either
     * pair compiles but binds the wrong views.
     */
    public CrashContext(LinearLayout root, LinearLayout historyContainer, AppCompatEditText searchInput,
                        AppCompatImageView clearButton, AppCompatImageView backButton, LinearLayout historyList,
                        RecyclerView recyclerView, AppCompatTextView emptyText) {
        this.root = root;
        this.historyContainer = historyContainer;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.historyList = historyList;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
