package app.views;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import app.fragment.stack.FragmentData;
import app.fragment.stack.StackItem;

import java.util.List;
import java.util.Stack;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.R;

import tabs.NavigatorConfig;
import tabs.TabNavigatorState;
import tabs.TabSelector;

import transitions.ScreenTransition;

/**
 * Stand-in for the multi-stack tab navigator library the app was built with (not served): each
 * tab keeps its own stack of fragments in one container; the fragments are added once and shown
 * or hidden, and the stacks (the first commit's StackItem, tag and tab) and the tab history are
 * kept in the saved state. Members as the app calls them.
 * The app also names the binding of its list screen (layout fragment_list: a bar with back,
 * title, filter and action icons, a search field, a list, an empty text and a bottom button)
 * FragmentNavigator: bind(View) gives that object, with each view under the names its screens read.
 */
public class FragmentNavigator {
    /** Bit of the callers' default-argument mask that asks for the default config. */
    private static final int DEFAULT_CONFIG = 16;

    public final FragmentManager fragmentManager;
    public final int containerId;
    public final List<? extends Function0<?>> rootFragments;
    public final TabSelector tabSelector;
    public final TabNavigatorState tabState;
    public final NavigatorConfig config;

    public AppCompatImageView backButton;
    public AppCompatTextView titleText;
    public AppCompatTextView title;
    public AppCompatImageView filterButton;
    public AppCompatImageView actionButton;
    public AppCompatEditText searchInput;
    public RecyclerView recyclerView;
    public RecyclerView playerList;
    public RecyclerView list;
    public AppCompatTextView emptyText;
    public AppCompatTextView emptyView;
    public AppCompatButton bottomButton;
    public AppCompatButton inviteButton;

    private FragmentNavigator() {
        fragmentManager = null;
        containerId = 0;
        rootFragments = null;
        tabSelector = null;
        tabState = null;
        config = null;
    }

    public static FragmentNavigator bind(View root) {
        FragmentNavigator binding = new FragmentNavigator();
        binding.backButton = root.findViewById(R.id.backButton);
        binding.titleText = binding.title = root.findViewById(R.id.titleText);
        binding.filterButton = root.findViewById(R.id.filterButton);
        binding.actionButton = root.findViewById(R.id.actionButton);
        binding.searchInput = root.findViewById(R.id.searchInput);
        binding.recyclerView = binding.playerList = binding.list = root.findViewById(R.id.recyclerView);
        binding.emptyText = binding.emptyView = root.findViewById(R.id.emptyText);
        binding.bottomButton = binding.inviteButton = root.findViewById(R.id.bottomButton);
        return binding;
    }

    public FragmentNavigator(FragmentManager fragmentManager, int containerId, List rootFragments,
                             TabSelector tabSelector, NavigatorConfig config, int defaults) {
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
        this.rootFragments = rootFragments;
        this.tabSelector = tabSelector;
        this.config = (defaults & DEFAULT_CONFIG) != 0
                ? new NavigatorConfig(0, true, ScreenTransition.DEFAULT) : config;
        this.tabState = new TabNavigatorState(rootFragments.size());
    }

    /** Shows the initial tab, or takes back the stacks a recreated activity saved. */
    public void initialize(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            tabState.restore(savedInstanceState);
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        showTab(transaction, config.initialTab);
        transaction.commitNow();
    }

    public void saveState(Bundle outState) {
        tabState.save(outState);
    }

    /** Opens the fragment on top of the selected tab's stack. */
    public void open(Fragment fragment) {
        Stack<StackItem> stack = currentStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideTop(transaction, stack);
        push(transaction, tabState.getSelectedTabIndex(), fragment);
        transaction.commitNow();
    }

    /** Closes the top fragment of the selected tab; on a root, goes to the previously visited tab. */
    public void goBack() {
        Stack<StackItem> stack = currentStack();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (stack.size() > 1) {
            transaction.remove(fragment(stack.pop().fragmentTag));
            transaction.show(fragment(stack.peek().fragmentTag));
            transaction.commitNow();
            return;
        }
        int current = tabState.getSelectedTabIndex();
        int previous;
        if (tabState.tabHistory.size() > 1) {
            tabState.tabHistory.remove(tabState.tabHistory.size() - 1);
            previous = tabState.getSelectedTabIndex();
        } else if (config.backToFirstTab && current != config.initialTab) {
            tabState.tabHistory.clear();
            previous = config.initialTab;
        } else {
            return;
        }
        hideTop(transaction, stack);
        showTab(transaction, previous);
        transaction.commitNow();
        tabSelector.onIndexChanged(previous);
    }

    /** Selects the tab, creating its root fragment the first time. */
    public void openTab(int index) {
        Integer current = tabState.getSelectedTabIndex();
        if (current != null && current == index) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideTop(transaction, currentStack());
        showTab(transaction, index);
        transaction.commitNow();
        tabSelector.onIndexChanged(index);
    }

    /** The callers' other names for open and goBack. */
    public void openFragment(Fragment fragment) {
        open(fragment);
    }

    public void navigateTo(Fragment fragment) {
        open(fragment);
    }

    public void navigate(Fragment fragment) {
        open(fragment);
    }

    public void back() {
        goBack();
    }

    public void close() {
        goBack();
    }

    public void navigateBack() {
        goBack();
    }

    /** Closes every fragment of the selected tab above its root. */
    public void popAll() {
        Stack<StackItem> stack = currentStack();
        if (stack.size() <= 1) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        while (stack.size() > 1) {
            transaction.remove(fragment(stack.pop().fragmentTag));
        }
        transaction.show(fragment(stack.peek().fragmentTag));
        transaction.commitNow();
    }

    private Stack<StackItem> currentStack() {
        return tabState.tabStacks.get(tabState.getSelectedTabIndex());
    }

    private void showTab(FragmentTransaction transaction, int index) {
        tabState.select(index);
        Stack<StackItem> stack = tabState.tabStacks.get(index);
        if (stack.isEmpty()) {
            push(transaction, index, (Fragment) rootFragments.get(index).invoke());
        } else {
            transaction.show(fragment(stack.peek().fragmentTag));
        }
    }

    private void push(FragmentTransaction transaction, int tab, Fragment fragment) {
        FragmentData data = new FragmentData(fragment, UUID.randomUUID().toString(), null);
        transaction.add(containerId, data.fragment, data.fragmentTag);
        tabState.tabStacks.get(tab).push(new StackItem(data.fragmentTag, String.valueOf(tab)));
    }

    private void hideTop(FragmentTransaction transaction, Stack<StackItem> stack) {
        if (!stack.isEmpty()) {
            transaction.hide(fragment(stack.peek().fragmentTag));
        }
    }

    private Fragment fragment(String tag) {
        return fragmentManager.findFragmentByTag(tag);
    }
}
