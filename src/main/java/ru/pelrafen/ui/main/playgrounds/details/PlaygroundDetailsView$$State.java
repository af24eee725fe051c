/*
 * Moxy view state that stands between PlaygroundDetailsPresenter and its attached views. Each
 * PlaygroundDetailsView method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply. It then forwards the call to every attached view and calls afterApply.
 * When no view is attached, the method returns right after beforeApply, leaving the command in the
 * queue so Moxy can replay it on the next attach according to the command's strategy.
 */
package ru.pelrafen.ui.main.playgrounds.details;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;

import playground.details.ShowPlaygroundDataCommand;
import playground.details.ShowReviewsCommand;
import playground.details.PlaygroundDetailsView;

public class PlaygroundDetailsView$$State extends MvpViewState<PlaygroundDetailsView> implements PlaygroundDetailsView {

    @Override
    public void afterSuccessLoadPlayground(PlaygroundDetailsResponse item) {
        ShowPlaygroundDataCommand command = new ShowPlaygroundDataCommand(item, 0);
        viewCommands.beforeApply(command);

        // Without a view only beforeApply has run; views get this call later through replay, not
        // through the loop below.
        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.afterSuccessLoadPlayground(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void afterSuccessSendReview() {
        // AddToEndSingleStrategy keeps only the latest command with this tag in the queue, so a
        // reattached view replays afterSuccessSendReview at most once.
        ViewCommandApplier command = new ViewCommandApplier(9, AddToEndSingleStrategy.class, "afterSuccessSendReview");
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.afterSuccessSendReview();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void afterSuccessUpdateReview() {
        // Same single-entry strategy under its own tag, independent of the send command.
        ViewCommandApplier command = new ViewCommandApplier(10, AddToEndSingleStrategy.class, "afterSuccessUpdateReview");
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.afterSuccessUpdateReview();
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void changeFavoriteIcon(boolean isFavorite) {
        // The favorite flag is carried in a ProgressCommand, the same class showProgress uses
        // below with a different int.
        ProgressCommand command = new ProgressCommand(isFavorite, 21);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.changeFavoriteIcon(isFavorite);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener clickListener, boolean hasToolbarTitle, int toolbarTitle, String toolbarMenuRes) {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, clickListener, hasToolbarTitle, toolbarTitle, toolbarMenuRes, 21);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.setupToolbar(toolbar, clickListener, hasToolbarTitle, toolbarTitle, toolbarMenuRes);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String title, Function0 onPositive) {
        ErrorDialogCommand command = new ErrorDialogCommand(title, onPositive, 21);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.showErrorDialog(title, onPositive);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 22);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showReviews(ReviewListResponse t, boolean isRepeat) {
        // isRepeat is stored in the command and passed on unchanged; the activity reads it as its
        // append flag.
        ShowReviewsCommand command = new ShowReviewsCommand(t, isRepeat, 0);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (PlaygroundDetailsView view : views) {
            view.showReviews(t, isRepeat);
        }

        viewCommands.afterApply(command);
    }
}
