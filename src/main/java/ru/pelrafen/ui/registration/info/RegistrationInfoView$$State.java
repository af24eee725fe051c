/*
 * Moxy view state for RegistrationInfoView: each of the ten view methods builds a command, records
 * it in viewCommands, and forwards the call to every attached view, so a view that attaches later
 * can be brought up to date from the recorded commands. The five field errors share the
 * ErrorViewCommand class and are told apart by the integer given with each message. The sport
 * errors travel as one list in a ListViewCommand. Commands are recorded even when no view is
 * attached, and afterApply is reached only after delivery.
 */
package ru.pelrafen.ui.registration.info;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ErrorViewCommand;
import app.listeners.ListViewCommand;

import app.registration.RegistrationInfoView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.SportError;

public class RegistrationInfoView$$State extends MvpViewState<RegistrationInfoView> implements RegistrationInfoView {
    @Override
    public void openMainScreen() {
        // openMainScreen is the only command here given an explicit strategy.
        // AddToEndSingleStrategy replaces any earlier command tagged "openMainScreen" and puts
        // this one last, so at most one copy waits for replay.
        ViewCommandApplier viewCommandApplier = new ViewCommandApplier(4, AddToEndSingleStrategy.class, "openMainScreen");
        // Recording happens before the hasNotView check, so a navigation requested while no view
        // is attached is still replayed when one attaches.
        viewCommands.beforeApply(viewCommandApplier);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.openMainScreen();
        }

        // afterApply follows delivery, so the strategy can decide whether the command stays for
        // views attached later.
        viewCommands.afterApply(viewCommandApplier);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClickListener, boolean isTouchEnabled, int menuResId, String toolbarTitle) {
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClickListener, isTouchEnabled, menuResId, toolbarTitle, 10);
        viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.setupToolbar(toolbar, onClickListener, isTouchEnabled, menuResId, toolbarTitle);
        }

        viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showAboutError(String errorMessage) {
        // The integer separates this command from the other field errors that reuse
        // ErrorViewCommand: 7 here, 8 for first name, 9 for Instagram, 10 for last name and 11 for
        // nickname.
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(errorMessage, 7);
        viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showAboutError(errorMessage);
        }

        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        // The dialog's action is stored with the message, so a replayed dialog keeps the same
        // callback.
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(message, action, 10);
        viewCommands.beforeApply(errorDialogCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showErrorDialog(message, action);
        }

        viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showFirstNameError(String errorMessage) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(errorMessage, 8);
        viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showFirstNameError(errorMessage);
        }

        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showInstagramError(String errorMessage) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(errorMessage, 9);
        viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showInstagramError(errorMessage);
        }

        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showLastNameError(String errorMessage) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(errorMessage, 10);
        viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showLastNameError(errorMessage);
        }

        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showNicknameError(String errorMessage) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(errorMessage, 11);
        viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showNicknameError(errorMessage);
        }

        viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showProgress(boolean shouldShow) {
        // The flag is stored in the command, so a view attached later is told whether progress was
        // shown or hidden.
        ProgressCommand progressCommand = new ProgressCommand(shouldShow, 10);
        viewCommands.beforeApply(progressCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showProgress(shouldShow);
        }

        viewCommands.afterApply(progressCommand);
    }

    @Override
    public void showSportError(List<SportError> sportErrors) {
        // The whole error list goes into one command, so a view attached later receives all sport
        // errors in a single showSportError call.
        ListViewCommand listViewCommand = new ListViewCommand(6, sportErrors);
        viewCommands.beforeApply(listViewCommand);

        if (hasNotView()) {
            return;
        }

        for (RegistrationInfoView currentView : views) {
            currentView.showSportError(sportErrors);
        }

        viewCommands.afterApply(listViewCommand);
    }
}
