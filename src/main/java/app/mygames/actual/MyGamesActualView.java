package app.mygames.actual;

import java.util.List;
import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through MyGamesActualView$$State).
 */
public interface MyGamesActualView extends BaseMvpView {
    void showResultData(List<MyGamesResponse> items);

    void afterSuccessDeleteEntry(int i);
}
