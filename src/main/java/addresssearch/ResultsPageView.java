package addresssearch;

import java.util.List;
import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through SearchAddressView$$State).
 */
public interface ResultsPageView extends BaseMvpView {
    void selectedPlace(PlaygroundItemResponse item);

    void showResultData(List<AutocompleteAddressModel> items);
}
