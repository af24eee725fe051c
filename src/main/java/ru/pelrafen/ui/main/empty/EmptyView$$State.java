/*
 * Acts as the Moxy view state for EmptyView. Each view method wraps its arguments in a command and
 * hands it to viewCommands.beforeApply, which lets views attached later have it replayed. It then
 * forwards the call to every attached view and finally calls afterApply. When no view is attached,
 * only beforeApply runs, and the command stays recorded for replay.
 */
package ru.pelrafen.ui.main.empty;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import androidx.appcompat.widget.Toolbar;

import emptyscreen.EmptyView;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

public class EmptyView$$State extends MvpViewState<EmptyView> implements EmptyView
{
    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean z, int i, String str)
    {
        SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, z, i, str, 14);
        viewCommands.beforeApply(command);
        // With no attached view the method returns here, so afterApply is skipped and the command
        // stays recorded.
        if (hasNotView()) return;

        for (EmptyView view : views)
        {
            view.setupToolbar(toolbar, listener, z, i, str);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showErrorDialog(String str, Function0 action)
    {
        ErrorDialogCommand command = new ErrorDialogCommand(str, action, 14);
        viewCommands.beforeApply(command);
        // This uses the same early return as setupToolbar.
        if (hasNotView()) return;

        for (EmptyView view : views)
        {
            view.showErrorDialog(str, action);
        }

        viewCommands.afterApply(command);
    }

    @Override
    public void showProgress(boolean z)
    {
        ProgressCommand command = new ProgressCommand(z, 14);
        viewCommands.beforeApply(command);
        // This uses the same early return, so a progress state set with no view attached is kept
        // for replay.
        if (hasNotView()) return;

        for (EmptyView view : views)
        {
            view.showProgress(z);
        }

        viewCommands.afterApply(command);
    }
}
