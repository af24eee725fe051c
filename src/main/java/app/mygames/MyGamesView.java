package app.mygames;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through MyGamesView$$State).
 */
public interface MyGamesView extends BaseMvpView {
}
