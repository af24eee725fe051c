/*
 * Stands between MyGamesPresenter and its attached MyGamesView instances. Each call is wrapped in
 * a command and handed to viewCommands before checking whether any view is attached, so the call
 * is kept for views that attach later. When views are present, the call is forwarded to every one
 * of them, and afterApply then reports the command as delivered.
 */
package ru.pelrafen.ui.main.profile.mygames;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.mygames.MyGamesView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

public class MyGamesView$$State extends MvpViewState<MyGamesView> implements MyGamesView {
    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener listener, boolean homeAsUpEnabled, int title, String titleString) {
        // All three commands in this class get the same trailing argument 3, while the actual and
        // archive states use 4 and 5.
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, homeAsUpEnabled, title, titleString, 3);
        viewCommands.beforeApply(command);
        // With no view attached, the command is only recorded, and both the forwarding and
        // afterApply are skipped.
        if (hasNotView()) return;
        for (MyGamesView view : views) view.setupToolbar(toolbar, listener, homeAsUpEnabled, title, titleString);
        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String message, Function0 itemEntry) {
        ErrorDialogCommand command = new ErrorDialogCommand(message, itemEntry, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesView view : views) view.showErrorDialog(message, itemEntry);
        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand command = new ProgressCommand(show, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (MyGamesView view : views) view.showProgress(show);
        viewCommands.afterApply(command);
    }
}
