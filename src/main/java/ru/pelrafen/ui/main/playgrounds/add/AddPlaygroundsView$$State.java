/*
 * Sits between the presenter and its AddPlaygroundsView instances: each view method is wrapped in
 * a command, recorded in viewCommands, and then forwarded to every attached view. Recording
 * happens even when no view is attached, so Moxy can replay the command to a view that attaches
 * later, as the command's strategy allows.
 */
package ru.pelrafen.ui.main.playgrounds.add;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import androidx.appcompat.widget.Toolbar;

import addplayground.AddPlaygroundsView;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

public class AddPlaygroundsView$$State extends MvpViewState<AddPlaygroundsView> implements AddPlaygroundsView {
    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean showNavigation, int titleRes, String title) {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, showNavigation, titleRes, title, 16);
        this.viewCommands.beforeApply(command);
        // With no attached view the call ends here; the command recorded by beforeApply is what a
        // later view receives.
        if (!hasNotView()) {
            for (AddPlaygroundsView view : this.views) {
                view.setupToolbar(toolbar, listener, showNavigation, titleRes, title);
            }
            // afterApply runs only after every attached view has received the call.
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        // The message and the action are both kept in the command, so a replayed dialog gets the
        // same action object.
        ErrorDialogCommand command = new ErrorDialogCommand(message, action, 16);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddPlaygroundsView view : this.views) {
                view.showErrorDialog(message, action);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 16);
        this.viewCommands.beforeApply(command);
        // A progress change made while no view is attached is only recorded, not shown.
        if (!hasNotView()) {
            for (AddPlaygroundsView view : this.views) {
                view.showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
