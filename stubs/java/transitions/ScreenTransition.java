package transitions;

/**
 * Part of the tab navigator stand-in (see app.views.FragmentNavigator): how screens change. The
 * stand-in draws no animations, so the default is the only one.
 */
public enum ScreenTransition {
    DEFAULT
}
