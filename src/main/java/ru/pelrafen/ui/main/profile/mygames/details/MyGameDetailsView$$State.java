/*
 * Sits between MyGameDetailsPresenter and its attached MyGameView instances. Each view method
 * wraps its arguments in a command, records it with viewCommands.beforeApply, and returns early
 * when no view is attached, leaving the command stored so Moxy can replay it to a view that
 * attaches later. When views are present, the method calls the same method on each of them and
 * then afterApply, so the command's strategy decides whether it stays queued. Because of this
 * replay, afterSuccessGetMyGame can reach the activity again after it is recreated.
 */
package ru.pelrafen.ui.main.profile.mygames.details;

import app.listeners.ErrorViewCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.SingleValueCommand;
import app.mvp.glue.ViewCommandApplier;

import app.mygames.listeners.MyGameView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

public class MyGameDetailsView$$State extends MvpViewState<MyGameView> implements MyGameView {

    @Override
    public void afterFailedConfirmEntry(String message) {
        // The failure message is stored in the command, so a replay can still pass it to the
        // view's error dialog.
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(message, 6);
        viewCommands.beforeApply(errorViewCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.afterFailedConfirmEntry(message);
        }
        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void afterSuccessConfirmEntry() {
        // AddToEndSingleStrategy keeps only the latest command with this tag at the end of the
        // queue, so repeated confirmations collapse into one.
        ViewCommandApplier afterSuccessConfirmEntryCommand = new ViewCommandApplier(2, AddToEndSingleStrategy.class, "afterSuccessConfirmEntry");
        viewCommands.beforeApply(afterSuccessConfirmEntryCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.afterSuccessConfirmEntry();
        }
        viewCommands.afterApply(afterSuccessConfirmEntryCommand);
    }

    @Override
    public void afterSuccessDeleteEntry() {
        // Uses the same strategy as the confirm command. A replay to a recreated activity sets the
        // result and finishes that activity again.
        ViewCommandApplier afterSuccessDeleteEntryCommand = new ViewCommandApplier(3, AddToEndSingleStrategy.class, "afterSuccessDeleteEntry");
        viewCommands.beforeApply(afterSuccessDeleteEntryCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.afterSuccessDeleteEntry();
        }
        viewCommands.afterApply(afterSuccessDeleteEntryCommand);
    }

    @Override
    public void afterSuccessGetMyGame(MyGamesResponse myGamesResponse) {
        // The loaded game is held in the command, so a view that attaches later is filled from it
        // without a new request.
        SingleValueCommand afterSuccessGetMyGameCommand = new SingleValueCommand(myGamesResponse);
        viewCommands.beforeApply(afterSuccessGetMyGameCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.afterSuccessGetMyGame(myGamesResponse);
        }
        viewCommands.afterApply(afterSuccessGetMyGameCommand);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean showNavigationIcon, int backgroundRes, String toolbarTitle) {
        // All five toolbar arguments, including the click listener, stay in the command until it
        // is applied or dropped.
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClickListener, showNavigationIcon, backgroundRes, toolbarTitle, 6);
        viewCommands.beforeApply(setupToolbarCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.setupToolbar(toolbar, onClickListener, showNavigationIcon, backgroundRes, toolbarTitle);
        }
        viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 callback) {
        // The callback is kept with the message, so a replayed dialog still reports back through
        // the same function.
        ErrorDialogCommand showErrorDialogCommand = new ErrorDialogCommand(message, callback, 6);
        viewCommands.beforeApply(showErrorDialogCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.showErrorDialog(message, callback);
        }
        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The show flag is stored in the command, so a replay can restore the progress state on a
        // newly attached view.
        ProgressCommand showProgressCommand = new ProgressCommand(show, 6);
        viewCommands.beforeApply(showProgressCommand);
        if (hasNotView()) {
            return;
        }
        for (MyGameView myGameView : views) {
            myGameView.showProgress(show);
        }
        viewCommands.afterApply(showProgressCommand);
    }
}
