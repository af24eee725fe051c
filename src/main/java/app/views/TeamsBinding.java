/*
 * Carries the teams list screen's views in mutable public fields with no constructor, so every
 * field starts null and stays null until a caller assigns it; code reading a field must run after
 * that assignment.
 */
package app.views;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The teams list screen's views (fragment_teams), set one by one by TeamsFragment.
 */
public final class TeamsBinding {
    public LinearLayout root;
    public AppCompatButton actionButton;
    public AppCompatEditText searchInput;
    public AppCompatImageView clearButton;
    public RecyclerView recyclerView;
    public AppCompatTextView requestsButton;
    public AppCompatTextView titleView;
    public AppCompatTextView filterButton;
    public AppCompatTextView allTeamsTab;
    public AppCompatTextView myTeamsTab;
}
