package fragments;

import tabs.TabSelector;

/**
 * Tab selection listeners handed to the tab navigator, by kind. Kind 7 is the registration
 * screen's: it has one tab, so the navigator never changes it and nothing follows.
 */
public final class FragmentFactory implements TabSelector {
    public final int kind;

    public FragmentFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public void onIndexChanged(int newIndex) {
    }
}
