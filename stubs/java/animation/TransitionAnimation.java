package animation;

/**
 * Part of the tab navigator stand-in (see app.views.FragmentNavigator): the animation a fragment is
 * shown with. The stand-in draws none, and the app names none, so there are no values.
 */
public enum TransitionAnimation {
}
