/*
 * Moxy's view-state proxy for SplashView: each call is stored through viewCommands.beforeApply,
 * forwarded to every attached view unless none is attached, then passed to afterApply. Stored
 * commands are replayed to a SplashActivity that attaches later, for example after recreation. It
 * follows the same pattern as PhoneView$$State, without the login-error commands.
 */
package ru.pelrafen.ui.splash;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.splash.SplashView;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function0;

public class SplashView$$State extends MvpViewState<SplashView> implements SplashView {

    @Override
    public void openMainScreen() {
        // Tagged openMainScreen under AddToEndSingleStrategy, so a repeated call replaces the
        // earlier queued one instead of stacking.
        ViewCommandApplier viewCommand = new ViewCommandApplier(7, AddToEndSingleStrategy.class, "openMainScreen");
        viewCommands.beforeApply(viewCommand);

        // With no attached view the command just waits in the queue for the next view.
        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openMainScreen();
        }

        // Reached only after delivery, letting the strategy decide whether the command stays for
        // replay.
        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void openRegistrationScreen() {
        ViewCommandApplier viewCommand = new ViewCommandApplier(8, AddToEndSingleStrategy.class, "openRegistrationScreen");
        viewCommands.beforeApply(viewCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.openRegistrationScreen();
        }

        viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setupToolbar(@NotNull Toolbar toolbar, @Nullable View.OnClickListener listener, boolean dependsKeyboard, @StringRes int titleRes, @Nullable String titleStr) {
        // The command holds the Toolbar reference and listener, so a replay applies these same
        // objects.
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, listener, dependsKeyboard, titleRes, titleStr, 12);
        viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.setupToolbar(toolbar, listener, dependsKeyboard, titleRes, titleStr);
        }

        viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, @Nullable Function0 action) {
        // The optional action is kept with the message and handed to each view unchanged.
        ErrorDialogCommand showErrorDialogCommand = new ErrorDialogCommand(message, action, 12);
        viewCommands.beforeApply(showErrorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.showErrorDialog(message, action);
        }

        viewCommands.afterApply(showErrorDialogCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand showProgressCommand = new ProgressCommand(show, 12);
        viewCommands.beforeApply(showProgressCommand);

        if (hasNotView()) {
            return;
        }

        for (SplashView view : views) {
            view.showProgress(show);
        }

        viewCommands.afterApply(showProgressCommand);
    }
}
