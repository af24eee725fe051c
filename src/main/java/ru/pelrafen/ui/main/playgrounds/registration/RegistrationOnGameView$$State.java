/*
 * Moxy view state for the registration screen: each RegistrationView method wraps its arguments in
 * a command object, passes it to viewCommands, and then forwards the call to each attached view.
 * beforeApply is called before checking for views, so the command is handed over even when no view
 * is attached. afterApply runs only after the views were reached. Two methods use
 * ShowPlaygroundDataCommand and two use SingleValueCommand, each with its own arguments.
 */
package ru.pelrafen.ui.main.playgrounds.registration;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SingleValueCommand;
import app.mvp.glue.SetupToolbarCommand;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;

import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundRegisterDataResponse;
import ru.pelrafen.data.model.remote.resposne.Schedule;

import playground.details.ShowPlaygroundDataCommand;

import app.ui.registration.RegistrationView;

import kotlin.jvm.functions.Function0;

public class RegistrationOnGameView$$State extends MvpViewState<RegistrationView> implements RegistrationView {

    @Override
    public void afterSuccessRegistrationOnGame(PlaygroundDetailsResponse data) {
        ShowPlaygroundDataCommand action = new ShowPlaygroundDataCommand(data, 2);
        // Handing the command over first means viewCommands sees it whether or not a view is
        // attached; the same step opens each method below.
        viewCommands.beforeApply(action);

        // No attached view: return early and skip afterApply.
        if (hasNotView()) {
            return;
        }

        // Every attached view receives the same arguments, in the order the views collection
        // iterates.
        for (RegistrationView view : views) {
            view.afterSuccessRegistrationOnGame(data);
        }
        // afterApply is reached only after all views were called.
        viewCommands.afterApply(action);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean showBackArrow, int returnBackTo, String title) {
        // The toolbar, listener and title are captured in the command exactly as received.
        SetupToolbarCommand action = new SetupToolbarCommand(toolbar, listener, showBackArrow, returnBackTo, title, 24);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.setupToolbar(toolbar, listener, showBackArrow, returnBackTo, title);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showErrorDialog(String message, Function0 onRetry) {
        // The retry callback is stored in the command along with the message, so a view that gets
        // the command receives that same callback.
        ErrorDialogCommand action = new ErrorDialogCommand(message, onRetry, 24);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showErrorDialog(message, onRetry);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showPlaygroundData(PlaygroundDetailsResponse data) {
        ShowPlaygroundDataCommand action = new ShowPlaygroundDataCommand(data, 3);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showPlaygroundData(data);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showPlaygroundRegisterData(PlaygroundRegisterDataResponse data) {
        SingleValueCommand action = new SingleValueCommand(data);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showPlaygroundRegisterData(data);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showProgress(boolean isVisible) {
        // Both true and false go through the same command type, with the visibility flag as its
        // varying argument.
        ProgressCommand action = new ProgressCommand(isVisible, 26);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.showProgress(isVisible);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void updateTeamView(Schedule data) {
        // The selected Schedule is wrapped the same way as the register data above.
        SingleValueCommand action = new SingleValueCommand(data);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (RegistrationView view : views) {
            view.updateTeamView(data);
        }
        viewCommands.afterApply(action);
    }
}
