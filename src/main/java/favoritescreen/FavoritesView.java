package favoritescreen;

import java.util.List;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through FavoritesView$$State).
 */
public interface FavoritesView extends BaseMvpView {
    void showFavorites(List<PlaygroundItemResponse> list);
}
