/*
 * Moxy view state for AddressSelectionListener views: each of its four methods wraps its arguments
 * in a command, records it in viewCommands and, when views are attached, forwards the call to each
 * of them before marking the command applied. Because recording comes first, a view that attaches
 * later can receive commands issued while none was present, as the command's strategy allows.
 */
package ru.pelrafen.ui.main.playgrounds.add.map;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.SingleValueCommand;
import app.mvp.glue.ProgressCommand;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;

import ui.playgrounds.callbacks.AddressSelectionListener;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;

public class AddPlaygroundMapView$$State extends MvpViewState<AddressSelectionListener> implements AddressSelectionListener {
    @Override
    public void afterSearchAddress(AutocompleteAddressModel model) {
        // The chosen address travels as a single value, so a replayed view receives the same
        // AutocompleteAddressModel the presenter sent.
        SingleValueCommand singleValueCommand = new SingleValueCommand(model);
        this.viewCommands.beforeApply(singleValueCommand);
        // With no attached view the call stops after recording, and afterApply is skipped.
        if (!hasNotView()) {
            for (AddressSelectionListener view : this.views) {
                view.afterSearchAddress(model);
            }
            this.viewCommands.afterApply(singleValueCommand);
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean showNavigation, int titleRes, String title) {
        // The toolbar, the listener and the title data are held by the command, so a replay reuses
        // these same objects.
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, showNavigation, titleRes, title, 18);
        this.viewCommands.beforeApply(command);
        if (!hasNotView()) {
            for (AddressSelectionListener view : this.views) {
                view.setupToolbar(toolbar, listener, showNavigation, titleRes, title);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, action, 18);
        this.viewCommands.beforeApply(command);
        // When views are attached, each one shows the dialog before the command is marked applied.
        if (!hasNotView()) {
            for (AddressSelectionListener view : this.views) {
                view.showErrorDialog(message, action);
            }
            this.viewCommands.afterApply(command);
        }
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 18);
        this.viewCommands.beforeApply(command);
        // A progress flag sent while detached is only recorded, for a view that attaches later.
        if (!hasNotView()) {
            for (AddressSelectionListener view : this.views) {
                view.showProgress(show);
            }
            this.viewCommands.afterApply(command);
        }
    }
}
