/*
 * Acts as the Moxy view state for FavoritesView. All four view methods follow one pattern: build a
 * command, record it with viewCommands.beforeApply, and return early if no view is attached.
 * Otherwise they forward the call to every attached view and then call afterApply. Recording comes
 * before forwarding, so a view attached later can have showFavorites and the other calls replayed.
 */
package ru.pelrafen.ui.main.favorites;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import app.listeners.ListViewCommand;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import favoritescreen.FavoritesView;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public class FavoritesView$$State extends MvpViewState<FavoritesView> implements FavoritesView
{
    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean z, int i, String str)
    {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, z, i, str, 15);
        viewCommands.beforeApply(command);
        // When no view is attached, the command stays recorded for replay and afterApply is not
        // called.
        if (hasNotView()) return;

        for (FavoritesView view : views)
        {
            view.setupToolbar(toolbar, listener, z, i, str);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String str, Function0 action)
    {
        ErrorDialogCommand command = new ErrorDialogCommand(str, action, 15);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;

        for (FavoritesView view : views)
        {
            view.showErrorDialog(str, action);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showFavorites(List<PlaygroundItemResponse> list)
    {
        // Unlike the other three commands, ListViewCommand takes 7 and the list rather than the
        // shared trailing 15.
        ListViewCommand command = new ListViewCommand(7, list);
        viewCommands.beforeApply(command);
        // A favorites list delivered while detached is recorded but not shown until a view
        // attaches and commands are replayed.
        if (hasNotView()) return;

        for (FavoritesView view : views)
        {
            // Every attached view receives the same list instance that was stored in the command.
            view.showFavorites(list);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean z)
    {
        ProgressCommand command = new ProgressCommand(z, 15);
        viewCommands.beforeApply(command);
        // This uses the same early return as the other methods.
        if (hasNotView()) return;

        for (FavoritesView view : views)
        {
            view.showProgress(z);
        }

        viewCommands.afterApply(command);
    }
}
