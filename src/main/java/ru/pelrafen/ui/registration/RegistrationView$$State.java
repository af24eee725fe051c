/*
 * Moxy view state for RegistrationView: each view method becomes a command that viewCommands
 * records, and the call is then applied to every attached view. Because the command is recorded
 * before the hasNotView check, calls made while no view is attached are kept and can be replayed
 * to a view that attaches later.
 */
package ru.pelrafen.ui.registration;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import kotlin.jvm.functions.Function0;

import signup.RegistrationView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;

public class RegistrationView$$State extends MvpViewState<RegistrationView> implements RegistrationView {
    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean isTouchEnabled, int menuResId, String toolbarTitle) {
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClickListener, isTouchEnabled, menuResId, toolbarTitle, 9);
        // afterApply is reached only when at least one view received the call, which lets the
        // command's strategy keep or drop it after delivery.
        viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView currentView : views) {
            currentView.setupToolbar(toolbar, onClickListener, isTouchEnabled, menuResId, toolbarTitle);
        }

        viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(message, action, 9);
        viewCommands.beforeApply(errorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView currentView : views) {
            currentView.showErrorDialog(message, action);
        }

        viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showProgress(boolean shouldShow) {
        // This follows the same record-then-deliver sequence as the other methods. The show flag
        // is stored in the command, so a view attached later receives the same flag.
        ProgressCommand progressCommand = new ProgressCommand(shouldShow, 9);
        viewCommands.beforeApply(progressCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView currentView : views) {
            currentView.showProgress(shouldShow);
        }

        viewCommands.afterApply(progressCommand);
    }
}
