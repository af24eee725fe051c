/*
 * Records each EditProfileView call as a Moxy view command and forwards it to every attached view,
 * so the call can be replayed to a view that attaches later. Every method follows the same order:
 * build a command holding the arguments, pass it to viewCommands.beforeApply, return early if no
 * view is attached, call the same method on each attached view, then call afterApply. The command
 * queue and the view set are inherited MvpViewState fields that all methods share. The error
 * methods reuse one command class and pass it a different integer each.
 */
package ru.pelrafen.ui.main.profile.edit;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProfileCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ErrorViewCommand;
import app.listeners.ListViewCommand;
import app.listeners.EditProfileView;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.SportError;

/**
 * Implements the view interface itself, so a presenter can call it like a view whether or not a
 * real view is attached.
 */
public class EditProfileView$$State extends MvpViewState<EditProfileView> implements EditProfileView {

    @Override
    public void afterSuccessUpdateProfile() {
        // Only this method names AddToEndSingleStrategy directly; it passes the strategy class and
        // method name to the command together with an integer.
        ViewCommandApplier viewCommand = new ViewCommandApplier(1, AddToEndSingleStrategy.class, "afterSuccessUpdateProfile");
        // beforeApply runs before the no-view check, so the command stays queued even when nothing
        // is attached and can be replayed when a view attaches.
        this.viewCommands.beforeApply(viewCommand);

        // With no view attached the method returns here and skips afterApply, so the queued
        // command waits for the next attach.
        if (hasNotView()) {
            return;
        }

        // The iterator is raw, so each element is cast, and every attached view receives the same
        // arguments.
        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).afterSuccessUpdateProfile();
        }

        // afterApply runs only after all views have been called, which lets the command's strategy
        // decide whether it stays in the queue.
        this.viewCommands.afterApply(viewCommand);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClick, boolean enabled, int resId, String title) {
        // The toolbar, listener and title are kept inside the command, so a replay hands these
        // same objects to a view that attaches later.
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClick, enabled, resId, title, 1);
        this.viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).setupToolbar(toolbar, onClick, enabled, resId, title);
        }

        this.viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showAboutError(String error) {
        // Each field-error method passes a different integer: 0 here, then 1 through 5 for the
        // extra, first name, Instagram, last name and nickname errors.
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 0);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showAboutError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        // The Function0 action is stored with the message, so a replayed dialog carries the same
        // callback.
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(message, action, 1);
        this.viewCommands.beforeApply(errorDialogCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showErrorDialog(message, action);
        }

        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showExtraError(String error) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 1);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showExtraError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showFirstNameError(String error) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 2);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showFirstNameError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showInstagramError(String error) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 3);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showInstagramError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showLastNameError(String error) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 4);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showLastNameError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showNicknameError(String error) {
        ErrorViewCommand errorViewCommand = new ErrorViewCommand(error, 5);
        this.viewCommands.beforeApply(errorViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showNicknameError(error);
        }

        this.viewCommands.afterApply(errorViewCommand);
    }

    @Override
    public void showProfile(ProfileResponse profileResponse) {
        // The ProfileResponse reference is held by the command so it can be replayed.
        ProfileCommand profileCommand = new ProfileCommand(profileResponse, 1);
        this.viewCommands.beforeApply(profileCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showProfile(profileResponse);
        }

        this.viewCommands.afterApply(profileCommand);
    }

    @Override
    public void showProgress(boolean show) {
        // The flag is stored as given, so a replay passes the same value back to the view.
        ProgressCommand progressCommand = new ProgressCommand(show, 1);
        this.viewCommands.beforeApply(progressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showProgress(show);
        }

        this.viewCommands.afterApply(progressCommand);
    }

    @Override
    public void showSportError(List list) {
        // ListViewCommand takes the integer first and the raw list second, the reverse of the
        // other constructors here; the list is forwarded as given.
        ListViewCommand listViewCommand = new ListViewCommand(0, list);
        this.viewCommands.beforeApply(listViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((EditProfileView)it.next()).showSportError(list);
        }

        this.viewCommands.afterApply(listViewCommand);
    }
}
