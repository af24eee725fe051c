package searchscreen;

/** The companion object of SearchPlacePresenter; its constants stand on the presenter. */
public final class PresenterCompanion {
}
