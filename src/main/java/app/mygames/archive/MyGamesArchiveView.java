package app.mygames.archive;

import java.util.List;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through MyGamesArchiveView$$State).
 */
public interface MyGamesArchiveView extends BaseMvpView {
    void showResultData(List<MyGamesResponse> items);
}
