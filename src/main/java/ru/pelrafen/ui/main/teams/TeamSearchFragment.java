/*
 * Runs a paged team search screen. initContent looks up each required view and wires the back and
 * clear buttons, text watcher, editor action and paging scroll listener. It then shows the stored
 * history, starts the first search and posts a delayed task. search builds request parameters from
 * the typed query, the current page and the fragment arguments "mine" and "filter". It hands the
 * call to the base class loader with a callback that gets the query and the first flag.
 * saveSearchHistory writes recent queries to shared preferences, and showSearchHistory renders
 * stored ones as tappable rows.
 */
package ru.pelrafen.ui.main.teams;

import adapters.MultiTypeAdapter;

import crash.CrashContext;

import app.factory.DispatchSupplier;

import app.listeners.EventDispatcher;

import app.mygames.listeners.TeamActionCallback;

import listeners.MultiClickListener;

import app.tasks.DispatchRunnable;

import app.teams.listeners.FragmentEditorActionListener;
import handlers.PagingScrollListener;
import app.teams.listeners.SearchTextWatcher;
import app.teams.listeners.TeamSearchClickListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.f_2;

import d5.k_2;

import colors.ColorResolver;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import app.util.ToastHelper;

import ru.pelrafen.R;
import ru.pelrafen.data.model.remote.teams.TeamFilter;
import ru.pelrafen.ui.main.teams.common.TeamsBaseFragment;

import adapters.MyGamesListAdapter;

import y5.g;
import y5.o;

public final class TeamSearchFragment extends TeamsBaseFragment {
    public CrashContext binding;
    public final MultiTypeAdapter adapter = new MultiTypeAdapter(7);
    /**
     * Sent as the p parameter. It starts at 1, and search(true) puts it back to 1.
     */
    public int page = 1;
    /**
     * Set to true each time search issues a request.
     */
    public boolean loading;
    public boolean hasResults;
    /**
     * Bound to the main looper so posted work runs on the UI thread. onDestroyView clears every
     * pending callback and message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_team_search;
    }

    @Override
    public final void initContent(Bundle bundle) {
        View root = requireView();
        // id is updated before each lookup. If any lookup returns null, the code after the nested
        // checks reports that view's resource name.
        int id = R.id.historyContainer;
        LinearLayout historyContainer = (LinearLayout) f_2.r(root, id);
        if (historyContainer != null) {
            id = R.id.searchInput;
            AppCompatEditText searchInput = (AppCompatEditText) f_2.r(root, id);
            if (searchInput != null) {
                id = R.id.clearButton;
                AppCompatImageView clearButton = (AppCompatImageView) f_2.r(root, id);
                if (clearButton != null) {
                    id = R.id.backButton;
                    AppCompatImageView backButton = (AppCompatImageView) f_2.r(root, id);
                    if (backButton != null) {
                        id = R.id.historyList;
                        LinearLayout historyList = (LinearLayout) f_2.r(root, id);
                        if (historyList != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) f_2.r(root, id);
                            if (recyclerView != null) {
                                id = R.id.emptyText;
                                AppCompatTextView emptyText = (AppCompatTextView) f_2.r(root, id);
                                if (emptyText != null) {
                                    // Built only once all seven child views were found. The root
                                    // itself is cast to LinearLayout.
                                    this.binding = new CrashContext((LinearLayout) root, historyContainer, searchInput, clearButton, backButton, historyList, recyclerView, emptyText);

                                    backButton.setOnClickListener(new TeamSearchClickListener(this, 0));

                                    // After the assignment above this check always passes. It
                                    // would throw the Kotlin uninitialized-property exception only
                                    // if binding were still null.
                                    CrashContext binding = this.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                                    LinearLayoutManager manager = new LinearLayoutManager(requireContext(), 1, false);
                                    ((RecyclerView) binding.recyclerView).setLayoutManager(manager);
                                    CrashContext binding2 = this.binding;
                                    if (binding2 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    RecyclerView recyclerView2 = (RecyclerView) binding2.recyclerView;
                                    MyGamesListAdapter adapter = this.adapter;
                                    recyclerView2.setAdapter(adapter);
                                    adapter.itemClickListener = new EventDispatcher(10, this);
                                    CrashContext binding3 = this.binding;
                                    if (binding3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    PagingScrollListener scrollListener = new PagingScrollListener(0, this);
                                    ((RecyclerView) binding3.recyclerView).addOnScrollListener(scrollListener);
                                    CrashContext binding4 = this.binding;
                                    if (binding4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    TeamSearchClickListener clearListener = new TeamSearchClickListener(this, 1);
                                    binding4.clearButton.setOnClickListener(clearListener);
                                    CrashContext binding5 = this.binding;
                                    if (binding5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    SearchTextWatcher textWatcher = new SearchTextWatcher(this, 2);
                                    ((AppCompatEditText) binding5.searchInput).addTextChangedListener(textWatcher);
                                    CrashContext binding6 = this.binding;
                                    if (binding6 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    FragmentEditorActionListener editorListener = new FragmentEditorActionListener(this, 0);
                                    ((AppCompatEditText) binding6.searchInput).setOnEditorActionListener(editorListener);
                                    // History rows are built before search(true), which resets
                                    // page to 1 and sends the initial request with whatever text
                                    // the input already holds.
                                    showSearchHistory();
                                    search(true);
                                    CrashContext binding7 = this.binding;
                                    if (binding7 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // Focus is requested at once, and the DispatchRunnable runs
                                    // 200 ms later. If the view is destroyed first, onDestroyView
                                    // removes it from the queue.
                                    binding7.searchInput.requestFocus();
                                    handler.postDelayed(new DispatchRunnable(7, this), 200L);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with id still holding that view's id. For
        // example, a layout without the search input produces a message naming R.id.searchInput.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onDestroyView() {
        // Pending work is removed before super.onDestroyView, so the task posted in initContent
        // cannot run after the view is torn down.
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    public final String getQuery() {
        // A null Editable yields an empty string, never null, so search can test length directly.
        // Non-null text is passed through g.N0 and converted back to a String.
        CrashContext binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Editable text = ((AppCompatEditText) binding.searchInput).getText();
        String s = text != null ? text.toString() : null;
        if (s != null) {
            s = g.N0(s).toString();
        }
        return s != null ? s : "";
    }

    public final void hideKeyboard() {
        // getContext is null once the fragment is detached; then no service is fetched and nothing
        // happens. The instanceof test also covers a null service.
        Context context = getContext();
        Object systemService = context != null ? context.getSystemService("input_method") : null;
        InputMethodManager manager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
        if (manager != null) {
            CrashContext binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Uses the search field's window token with flags 0. binding must already be set, or
            // the check above throws.
            manager.hideSoftInputFromWindow(((AppCompatEditText) binding.searchInput).getWindowToken(), 0);
        }
    }

    public final void showSearchHistory() {
        CrashContext binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the empty text is hidden whenever history is drawn.
        binding.emptyText.setVisibility(8);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        ArrayList historyList = ToastHelper.getSearchHistory(requireContext);
        CrashContext binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // true ^ isEmpty() is the negation. The container is VISIBLE (0) with at least one stored
        // query and GONE (8) when the list is empty.
        binding2.historyContainer.setVisibility(true ^ historyList.isEmpty() ? 0 : 8);
        CrashContext binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) binding3.historyList).removeAllViews();
        Iterator it = historyList.iterator();
        while (it.hasNext()) {
            String query = (String) it.next();
            AppCompatTextView history = new AppCompatTextView(requireContext(), null);
            history.setText(query);
            history.setTextColor(ColorResolver.getColor(requireContext(), R.color.db_black));
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 16sp.
            history.setTextSize(2, 16.0F);
            // Converts 16 dp to pixels with integer truncation. At density 2.0 the side padding is
            // 32 px, and the vertical and drawable padding are 32 * 3 / 4 = 24 px. At density 1.5
            // they are 24 and 18.
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            history.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
            history.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_history, 0, 0, 0);
            history.setCompoundDrawablePadding(padding * 3 / 4);
            TypedValue typedValue = new TypedValue();
            // resolveRefs is true, so resourceId is the drawable behind the theme's
            // selectableItemBackground, used as the row's press feedback.
            requireContext().getTheme().resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            history.setBackgroundResource(typedValue.resourceId);
            // Each row's listener captures its own query string.
            history.setOnClickListener(new MultiClickListener(this, 5, query));
            CrashContext binding4 = this.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) binding4.historyList).addView(history);
        }
    }

    public final void search(boolean first) {
        String query = getQuery();
        // Only a first search resets page. Otherwise the current value is sent unchanged, since
        // this method never advances it.
        if (first) page = 1;
        loading = true;
        // Example: page 2, query "fc" and mine argument true give p=2, search=fc, mine=1 before
        // the filter adds its own entries. An empty query sends no search key.
        HashMap params = MapsKt.hashMapOf(new Pair("p", String.valueOf(page)));
        if (query.length() > 0) {
            params.put("search", query);
        }
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        // A missing mine key reads as false.
        Bundle args = requireArguments();
        boolean mine = args.getBoolean("mine");
        if (mine) {
            params.put("mine", "1");
        }
        Bundle args2 = requireArguments();
        Serializable filterSerializable = args2.getSerializable("filter");
        // A missing filter argument, or one that is not a TeamFilter, falls back to a fresh
        // TeamFilter, so addTo always runs on a non-null filter.
        TeamFilter filter = filterSerializable instanceof TeamFilter ? (TeamFilter) filterSerializable : null;
        if (filter == null) filter = new TeamFilter();
        filter.addTo(params);
        // The callback gets the query exactly as sent and the first flag passed in.
        load(getApi().getTeams(params), false, new DispatchSupplier(8, this),
                new TeamActionCallback(2, this, query, first));
    }

    // Keeps at most six recent queries, the newest first.
    public final void saveSearchHistory(String query) {
        // Returns without touching preferences when g.C0 reports true for the query.
        if (g.C0(query)) return;
        Collection newQueries = (Collection) android.support.v4.media.session.a_2.C(query);
        Context ctx = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
        ArrayList history = ToastHelper.getSearchHistory(ctx);
        ArrayList filteredHistory = new ArrayList();
        // Stored entries for which o.n0(entry, query) is true are dropped; the rest keep their
        // order before merging.
        for (Object item : history) {
            String s = (String) item;
            if (!o.n0(s, query)) {
                filteredHistory.add(item);
            }
        }
        List merged = k_2.t0(k_2.p0(newQueries, filteredHistory), 6);
        Context ctx2 = requireContext();
        Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
        // Mode 0 is Context.MODE_PRIVATE. The merged list and "\n" go to k_2.o0, and its String
        // result replaces the whole "queries" value. apply() writes asynchronously, so the value
        // may not be on disk yet when this returns.
        SharedPreferences prefs = ctx2.getSharedPreferences("team_search_history", 0);
        String joined = k_2.o0(merged, "\n", null, null, null, 62);
        prefs.edit().putString("queries", joined).apply();
    }
}
