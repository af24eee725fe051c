package tabs;

import transitions.ScreenTransition;

/**
 * Part of the tab navigator stand-in (see app.views.FragmentNavigator): the tab shown first, and
 * whether Back on another tab's root goes to that tab before the screen is left.
 */
public final class NavigatorConfig {
    public final int initialTab;
    public final boolean backToFirstTab;
    public final ScreenTransition transition;

    public NavigatorConfig(int initialTab, boolean backToFirstTab, ScreenTransition transition) {
        this.initialTab = initialTab;
        this.backToFirstTab = backToFirstTab;
        this.transition = transition;
    }
}
