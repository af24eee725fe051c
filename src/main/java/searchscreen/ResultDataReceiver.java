package searchscreen;

import java.util.List;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through SearchPlaceView$$State).
 */
public interface ResultDataReceiver extends BaseMvpView {
    void selectedPlace(PlaygroundItemResponse item);

    void showResultData(List<PlaygroundItemResponse> list);
}
