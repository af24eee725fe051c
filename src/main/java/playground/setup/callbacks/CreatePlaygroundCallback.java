/*
 * Receives the results of the presenter's network calls and forwards them to the setup view, with
 * one class serving several requests chosen by type. For type 0, which tracks playground creation,
 * onStart turns progress on, onNext hides it and reports the created item, and onBaseErrors hides
 * it and shows a message. Type 1 delivers the coverage list and other types deliver the sport-type
 * list; for those types, onStart and onBaseErrors do nothing.
 */
package playground.setup.callbacks;

import java.util.List;

import app.mvp.BaseMvpView;
import app.network.BaseSubscriber;

import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundPresenter;

public final class CreatePlaygroundCallback extends BaseSubscriber {

    public final SetupPlaygroundPresenter presenter;
    public final int type;

    public CreatePlaygroundCallback(SetupPlaygroundPresenter setupPlaygroundPresenter, int type) {
        this.type = type;
        this.presenter = setupPlaygroundPresenter;
    }

    @Override
    public final void onBaseErrors(BaseErrors baseErrors) {
        switch (this.type) {
            case 0:
                SetupPlaygroundPresenter setupPlaygroundPresenter = this.presenter;
                ((SetupPlaygroundView) setupPlaygroundPresenter.getView()).showProgress(false);
                // Picture errors and then title errors are appended to this shared builder, each
                // list through its own ErrorAppender.
                StringBuilder sb = new StringBuilder();
                final int picturesKind = 0;
                ErrorAppender errorAppender = new ErrorAppender(picturesKind, sb);
                String error = null;
                List<String> playgroundPictures = baseErrors != null ? baseErrors.getPlaygroundPictures() : null;
                if (playgroundPictures != null) {
                    errorAppender.i(playgroundPictures);
                }
                List<String> title = baseErrors != null ? baseErrors.getTitle() : null;
                final int titleKind = 1;
                ErrorAppender errorAppender2 = new ErrorAppender(titleKind, sb);
                if (title != null) {
                    errorAppender2.i(title);
                }
                // When neither field produced any text, the general error from the response is
                // shown instead; it stays null if baseErrors itself is null.
                if (sb.length() == 0) {
                    if (baseErrors != null) {
                        error = baseErrors.getError();
                    }
                    com.bumptech.glide.e_2.W((BaseMvpView) setupPlaygroundPresenter.getView(), error);
                    return;
                }
                com.bumptech.glide.e_2.W((BaseMvpView) setupPlaygroundPresenter.getView(), sb.toString());
                return;
            default:
                return;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                // Progress is hidden before the success callback, matching the error path, which
                // also hides it first.
                PlaygroundItemResponse playgroundItemResponse = (PlaygroundItemResponse) obj;
                r5.h.f(playgroundItemResponse, "item");
                SetupPlaygroundPresenter setupPlaygroundPresenter = this.presenter;
                ((SetupPlaygroundView) setupPlaygroundPresenter.getView()).showProgress(false);
                ((SetupPlaygroundView) setupPlaygroundPresenter.getView()).afterSuccessCreatePlayground(playgroundItemResponse);
                return;
            case 1:
                // Type 1 treats the result as the coverage list; any type other than 0 or 1 is
                // taken to be the sport-type list.
                List list = (List) obj;
                r5.h.f(list, "data");
                this.presenter.getView().showAllCoverage(list);
                return;
            default:
                List list2 = (List) obj;
                r5.h.f(list2, "data");
                this.presenter.getView().showAllSportyTypes(list2);
                return;
        }
    }

    @Override
    public final void onStart() {
        switch (this.type) {
            case 0:
                this.presenter.getView().showProgress(true);
                return;
            default:
                return;
        }
    }
}
