/*
 * Moxy view state for the setup-playground screen: it stands between the presenter and the
 * attached views. Every method wraps its arguments in a command, passes the command to
 * viewCommands.beforeApply, stops if no view is attached, and otherwise calls the same method on
 * each attached view before calling afterApply. Several methods share a command class and differ
 * only in the number passed with the arguments.
 */
package ru.pelrafen.ui.main.playgrounds.add.setup;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ListViewCommand;

import app.mvp.glue.SelectedPlaceCommand;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import playground.setup.callbacks.SetupPlaygroundView;

import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

public class SetupPlaygroundView$$State extends MvpViewState<SetupPlaygroundView> implements SetupPlaygroundView {

    @Override
    public void afterSuccessCreatePlayground(PlaygroundItemResponse playground) {
        // Creation and upload results both use SelectedPlaceCommand with the same playground and
        // differ only by the number passed with it.
        SelectedPlaceCommand command = new SelectedPlaceCommand(playground, 2);
        this.viewCommands.beforeApply(command);
        // Returning here skips afterApply, but beforeApply has already handed the command to
        // viewCommands, which Moxy uses to replay commands to views that attach later.
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.afterSuccessCreatePlayground(playground);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void afterSuccessUploadPlaygroundsImages(PlaygroundItemResponse playground) {
        SelectedPlaceCommand command = new SelectedPlaceCommand(playground, 3);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.afterSuccessUploadPlaygroundsImages(playground);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean backIsShowed, int backIcon, String title) {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, backIsShowed, backIcon, title, 20);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.setupToolbar(toolbar, listener, backIsShowed, backIcon, title);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAllCoverage(List data) {
        // Coverage and sport-type lists share ListViewCommand and are told apart only by its first
        // argument.
        ListViewCommand command = new ListViewCommand(9, data);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.showAllCoverage(data);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showAllSportyTypes(List data) {
        ListViewCommand command = new ListViewCommand(10, data);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.showAllSportyTypes(data);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, action, 20);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.showErrorDialog(message, action);
        }
        this.viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        // Progress state passes through the same record-then-deliver path, so a view that attaches
        // later can get it from viewCommands.
        ProgressCommand command = new ProgressCommand(show, 20);
        this.viewCommands.beforeApply(command);
        if (hasNotView()) {
            return;
        }
        for (SetupPlaygroundView view : this.views) {
            view.showProgress(show);
        }
        this.viewCommands.afterApply(command);
    }
}
