/*
 * Stands between a presenter and its MainSubscriber views and records each view call as a command
 * object. Each method wraps its arguments in a command and passes it to viewCommands.beforeApply.
 * With no view attached it returns there; otherwise it forwards the call to every attached view
 * and then calls afterApply with the same command.
 */
package ru.pelrafen.ui.main;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import main.callbacks.MainSubscriber;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

public class MainView$$State extends MvpViewState<MainSubscriber> implements MainSubscriber {

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean flag, int value, String text) {
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClickListener, flag, value, text, 13);
        this.viewCommands.beforeApply(setupToolbarCommand);

        // The early return skips afterApply, so the command stays only as beforeApply recorded it.
        if (this.hasNotView()) {
            return;
        }

        for (MainSubscriber mainSubscriberMVPView : this.views) {
            mainSubscriberMVPView.setupToolbar(toolbar, onClickListener, flag, value, text);
        }

        this.viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 callback) {
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(message, callback, 13);
        this.viewCommands.beforeApply(errorDialogCommand);

        if (this.hasNotView()) {
            return;
        }

        for (MainSubscriber mainSubscriberMVPView : this.views) {
            mainSubscriberMVPView.showErrorDialog(message, callback);
        }

        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand progressCommand = new ProgressCommand(show, 13);
        this.viewCommands.beforeApply(progressCommand);

        if (this.hasNotView()) {
            return;
        }

        for (MainSubscriber mainSubscriberMVPView : this.views) {
            mainSubscriberMVPView.showProgress(show);
        }

        this.viewCommands.afterApply(progressCommand);
    }
}
