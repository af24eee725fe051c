/*
 * Stands in for PhoneView inside Moxy: each call is recorded as a command, then forwarded to the
 * attached views. Every method follows the same order: build the command, pass it to
 * viewCommands.beforeApply so it is stored for views that attach later, return if no view is
 * attached, call the method on every attached view, and finally call afterApply so the command's
 * strategy can keep or drop it. The two navigation commands use AddToEndSingleStrategy, so only
 * the latest of each kind is kept for replay.
 */
package ru.pelrafen.ui.registration.phone;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ErrorViewCommand;

import app.mvp.glue.AfterDeleteCommand;

import app.registration.phone.PhoneView;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public class PhoneView$$State extends MvpViewState<PhoneView> implements PhoneView {

    @Override
    public void openMainScreen() {
        // The string is the command tag; under AddToEndSingleStrategy a new openMainScreen
        // replaces any earlier queued one.
        ViewCommandApplier viewCommand = new ViewCommandApplier(5, AddToEndSingleStrategy.class, "openMainScreen");
        viewCommands.beforeApply(viewCommand);

        // With no view attached the command only stays queued and is replayed on the next attach.
        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.openMainScreen();
        }

        // Skipped by the early return above, so afterApply runs only once the command has reached
        // the views.
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void openRegistrationScreen() {
        ViewCommandApplier viewCommand = new ViewCommandApplier(6, AddToEndSingleStrategy.class, "openRegistrationScreen");
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.openRegistrationScreen();
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setupToolbar(@NotNull Toolbar toolbar, @Nullable View.OnClickListener listener, boolean dependsKeyboard, @StringRes int titleRes, @Nullable String titleStr) {
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, listener, dependsKeyboard, titleRes, titleStr, 11);
        viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.setupToolbar(toolbar, listener, dependsKeyboard, titleRes, titleStr);
        }

        viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, @Nullable Function0 action) {
        ErrorDialogCommand showErrorDialogCommand = new ErrorDialogCommand(message, action, 11);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.showErrorDialog(message, action);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showLoginError(@Nullable String error) {
        // The error text travels inside the command, so a view attaching later gets the same
        // message, null included.
        ErrorViewCommand showLoginErrorCommand = new ErrorViewCommand(error, 12);
        viewCommands.beforeApply(showLoginErrorCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.showLoginError(error);
        }

        viewCommands.afterApply(showLoginErrorCommand);
    }

    @Override
    public void showLoginErrorRes(@StringRes int res) {
        // Carries the resource id rather than a string; each view resolves it itself.
        AfterDeleteCommand showLoginErrorResCommand = new AfterDeleteCommand(res, 2);
        viewCommands.beforeApply(showLoginErrorResCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.showLoginErrorRes(res);
        }

        viewCommands.afterApply(showLoginErrorResCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag travels in the command, so a replay passes the same value.
        ProgressCommand showProgressCommand = new ProgressCommand(show, 11);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (PhoneView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }
}
