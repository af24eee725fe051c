package addplayground;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through AddPlaygroundsView$$State).
 */
public interface AddPlaygroundsView extends BaseMvpView {
}
