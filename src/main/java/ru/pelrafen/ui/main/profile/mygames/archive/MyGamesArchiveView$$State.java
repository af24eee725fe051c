/*
 * Records and forwards every MyGamesArchiveView call for MyGamesArchivePresenter. Each call
 * becomes a command and is queued in viewCommands before any view is touched. It then goes to each
 * attached view, and afterApply follows delivery. When no view is attached, the method returns
 * after queuing, so the call waits for a view to attach.
 */
package ru.pelrafen.ui.main.profile.mygames.archive;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ListViewCommand;

import app.mygames.archive.MyGamesArchiveView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.MyGamesResponse;

public class MyGamesArchiveView$$State extends MvpViewState<MyGamesArchiveView> implements MyGamesArchiveView {
    @Override
    public void showResultData(List<MyGamesResponse> items) {
        // The archived list is kept inside the command, so a view that attaches later can be given
        // it again.
        ListViewCommand command = new ListViewCommand(3, items);
        viewCommands.beforeApply(command);
        // Returning here leaves the command queued but skips both the forwarding and afterApply.
        if (hasNotView()) return;
        for (MyGamesArchiveView view : views) view.showResultData(items);
        viewCommands.afterApply(command);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener listener, boolean homeAsUpEnabled, int title, String titleString) {
        // Each command in this class ends in 5, unlike the 3 and 4 used by the other two view
        // states.
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, homeAsUpEnabled, title, titleString, 5);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesArchiveView view : views) view.setupToolbar(toolbar, listener, homeAsUpEnabled, title, titleString);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, Function0 itemEntry) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, itemEntry, 5);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesArchiveView view : views) view.showErrorDialog(message, itemEntry);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 5);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesArchiveView view : views) view.showProgress(show);
        viewCommands.afterApply(command);
    }
}
