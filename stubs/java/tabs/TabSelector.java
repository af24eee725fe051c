package tabs;

/**
 * Part of the tab navigator stand-in (see app.views.FragmentNavigator): told when the navigator
 * itself changes the selected tab.
 */
public interface TabSelector {
    void onIndexChanged(int newIndex);
}
