/*
 * Records and forwards every MyGamesActualView call for MyGamesActualPresenter. Each method wraps
 * its arguments in a command and hands it to viewCommands first, so the call survives while no
 * view is attached. It then forwards the call to each attached view, and afterApply lets
 * viewCommands act on the command once it has been delivered.
 */
package ru.pelrafen.ui.main.profile.mygames.actual;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ListViewCommand;

import app.mvp.glue.AfterDeleteCommand;
import app.mygames.actual.MyGamesActualView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

public class MyGamesActualView$$State extends MvpViewState<MyGamesActualView> implements MyGamesActualView {
    @Override
    public void showResultData(List<MyGamesResponse> items) {
        // The list is stored in the command itself, so a view that attaches later gets these items
        // replayed.
        ListViewCommand command = new ListViewCommand(2, items);
        viewCommands.beforeApply(command);
        // With no views, the loaded list stays only in the command queue, and afterApply is
        // skipped.
        if (hasNotView()) return;
        for (MyGamesActualView view : views) view.showResultData(items);
        viewCommands.afterApply(command);
    }

    @Override
    public void afterSuccessDeleteEntry(int i) {
        // The deleted position is kept in the command, so a replay removes the row at that same
        // index.
        AfterDeleteCommand command = new AfterDeleteCommand(i, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesActualView view : views) view.afterSuccessDeleteEntry(i);
        viewCommands.afterApply(command);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener listener, boolean homeAsUpEnabled, int title, String titleString) {
        // The toolbar, error and progress commands here all end in 4, which sets them apart from
        // the 3 and 5 used for the sibling views.
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, homeAsUpEnabled, title, titleString, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesActualView view : views) view.setupToolbar(toolbar, listener, homeAsUpEnabled, title, titleString);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, Function0 itemEntry) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, itemEntry, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesActualView view : views) view.showErrorDialog(message, itemEntry);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 4);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesActualView view : views) view.showProgress(show);
        viewCommands.afterApply(command);
    }
}
