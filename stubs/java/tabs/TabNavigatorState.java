package tabs;

import android.os.Bundle;

import app.fragment.stack.StackItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Part of the tab navigator stand-in (see app.views.FragmentNavigator): each tab's stack of
 * fragments (their tags, grouped by tab), and the tabs in the order they were last visited (the selected one last).
 */
public final class TabNavigatorState {
    private static final String HISTORY = "tabs.history";
    private static final String STACK = "tabs.stack.";

    public final List<Stack<StackItem>> tabStacks = new ArrayList<>();
    public final List<Integer> tabHistory = new ArrayList<>();

    public TabNavigatorState(int tabCount) {
        for (int i = 0; i < tabCount; i++) {
            tabStacks.add(new Stack<>());
        }
    }

    public Integer getSelectedTabIndex() {
        return tabHistory.isEmpty() ? null : tabHistory.get(tabHistory.size() - 1);
    }

    /** Moves the tab to the end of the history. */
    public void select(int index) {
        tabHistory.remove(Integer.valueOf(index));
        tabHistory.add(index);
    }

    public void save(Bundle out) {
        out.putIntegerArrayList(HISTORY, new ArrayList<>(tabHistory));
        for (int i = 0; i < tabStacks.size(); i++) {
            out.putParcelableArrayList(STACK + i, new ArrayList<>(tabStacks.get(i)));
        }
    }

    public void restore(Bundle in) {
        tabHistory.clear();
        tabHistory.addAll(in.getIntegerArrayList(HISTORY));
        for (int i = 0; i < tabStacks.size(); i++) {
            tabStacks.get(i).clear();
            tabStacks.get(i).addAll(in.<StackItem>getParcelableArrayList(STACK + i));
        }
    }
}
