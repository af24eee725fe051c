/*
 * Moxy view state standing between the address search presenter and its views. Every method
 * follows the same order: wrap the arguments in a command, hand it to viewCommands.beforeApply,
 * return if no view is attached, otherwise call the same method on each attached view, then call
 * afterApply. Because beforeApply runs first, the command queue sees each call even while no view
 * is attached.
 */
package ru.pelrafen.ui.main.playgrounds.add.search;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import app.listeners.ListViewCommand;

import app.mvp.glue.SelectedPlaceCommand;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;

import addresssearch.ResultsPageView;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.local.AutocompleteAddressModel;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public class SearchAddressView$$State extends MvpViewState<ResultsPageView> implements ResultsPageView {

    @Override
    public void selectedPlace(PlaygroundItemResponse item) {
        SelectedPlaceCommand command = new SelectedPlaceCommand(item, 1);
        // beforeApply comes before the hasNotView check so the command is recorded for later
        // replay even when it cannot be delivered now.
        viewCommands.beforeApply(command);

        // With no attached view the method returns here, so afterApply is skipped for that call.
        if (hasNotView()) return;

        // Every attached view receives the call, in the order held by views.
        for (ResultsPageView viewInstance : views) {
            viewInstance.selectedPlace(item);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener listener, boolean upEnabled, int title, String titleString) {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, upEnabled, title, titleString, 19);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultsPageView viewInstance : views) {
            viewInstance.setupToolbar(toolbar, listener, upEnabled, title, titleString);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String text, Function0 action) {
        ErrorDialogCommand command = new ErrorDialogCommand(text, action, 19);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultsPageView viewInstance : views) {
            viewInstance.showErrorDialog(text, action);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean visible) {
        ProgressCommand command = new ProgressCommand(visible, 19);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultsPageView viewInstance : views) {
            viewInstance.showProgress(visible);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showResultData(List<AutocompleteAddressModel> items) {
        ListViewCommand command = new ListViewCommand(8, items);
        viewCommands.beforeApply(command);

        if (hasNotView()) return;

        for (ResultsPageView viewInstance : views) {
            viewInstance.showResultData(items);
        }

        viewCommands.afterApply(command);
    }
}
