/*
 * Declares what the setup screen offers beyond BaseMvpView: reporting a created playground or
 * uploaded images, and showing the coverage and sport-type lists.
 */
package playground.setup.callbacks;

import java.util.List;

import app.mvp.BaseMvpView;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public interface SetupPlaygroundView extends BaseMvpView {
    void afterSuccessCreatePlayground(PlaygroundItemResponse playgroundItemResponse);

    void afterSuccessUploadPlaygroundsImages(PlaygroundItemResponse playgroundItemResponse);

    void showAllCoverage(List list);

    void showAllSportyTypes(List list);
}
