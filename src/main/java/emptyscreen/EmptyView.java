package emptyscreen;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through EmptyView$$State).
 */
public interface EmptyView extends BaseMvpView {
}
