/*
 * Records each MyFriendsView call as a Moxy view command and forwards it to every attached view.
 * Every method follows the same order: build a command from the arguments, queue it with
 * beforeApply, return early when no view is attached, call the method on each view, then call
 * afterApply. Keeping the command in the queue is what lets a view that attaches later still
 * receive the call. Several shared command classes are told apart by an integer: ProfileCommand
 * takes 2, 3 and 4 for cancel, remove and send. The toolbar, dialog and progress commands take 2,
 * where the edit-profile state passes 1.
 */
package ru.pelrafen.ui.main.profile.friends;

import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProfileCommand;
import app.mvp.glue.ProgressCommand;

import app.listeners.ListViewCommand;

import app.friends.callbacks.MyFriendsView;
import app.friends.callbacks.ViewStateCommand;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.FriendResponse;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

/**
 * Implements MyFriendsView, so the presenter's calls land here first and are then forwarded to the
 * real views.
 */
public class MyFriendsView$$State extends MvpViewState<MyFriendsView> implements MyFriendsView {

    @Override
    public void afterSuccessCancelFriendRequest(ProfileResponse profileResponse) {
        ProfileCommand profileCommand = new ProfileCommand(profileResponse, 2);
        // The command is queued before the view check, so it stays available for replay if no view
        // is attached yet.
        this.viewCommands.beforeApply(profileCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).afterSuccessCancelFriendRequest(profileResponse);
        }

        this.viewCommands.afterApply(profileCommand);
    }

    @Override
    public void afterSuccessRemoveFriend(ProfileResponse profileResponse) {
        ProfileCommand profileCommand = new ProfileCommand(profileResponse, 3);
        this.viewCommands.beforeApply(profileCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).afterSuccessRemoveFriend(profileResponse);
        }

        this.viewCommands.afterApply(profileCommand);
    }

    @Override
    public void afterSuccessSendFriendRequest(ProfileResponse profileResponse) {
        ProfileCommand profileCommand = new ProfileCommand(profileResponse, 4);
        this.viewCommands.beforeApply(profileCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).afterSuccessSendFriendRequest(profileResponse);
        }

        this.viewCommands.afterApply(profileCommand);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, View.OnClickListener onClick, boolean enabled, int resId, String title) {
        SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, onClick, enabled, resId, title, 2);
        this.viewCommands.beforeApply(setupToolbarCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).setupToolbar(toolbar, onClick, enabled, resId, title);
        }

        this.viewCommands.afterApply(setupToolbarCommand);
    }

    @Override
    public void showErrorDialog(String message, Function0 action) {
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(message, action, 2);
        this.viewCommands.beforeApply(errorDialogCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).showErrorDialog(message, action);
        }

        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showFriends(List list) {
        // ListViewCommand takes 1 here, while the edit-profile sport errors use 0.
        ListViewCommand listViewCommand = new ListViewCommand(1, list);
        this.viewCommands.beforeApply(listViewCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).showFriends(list);
        }

        this.viewCommands.afterApply(listViewCommand);
    }

    @Override
    public void showFriendsToAdd(List list, String query) {
        // The query and the list are stored in the same command class used for dialogs, through
        // its two-argument constructor, with the query first.
        ErrorDialogCommand errorDialogCommand = new ErrorDialogCommand(query, list);
        this.viewCommands.beforeApply(errorDialogCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).showFriendsToAdd(list, query);
        }

        this.viewCommands.afterApply(errorDialogCommand);
    }

    @Override
    public void showProfileDetails(ProfileResponse profileResponse, int position) {
        // The position travels with the profile, so each attached view receives both, and the
        // command keeps them for replay.
        ViewStateCommand viewStateCommand = new ViewStateCommand(profileResponse, position);
        this.viewCommands.beforeApply(viewStateCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).showProfileDetails(profileResponse, position);
        }

        this.viewCommands.afterApply(viewStateCommand);
    }

    @Override
    public void showProgress(boolean show) {
        ProgressCommand progressCommand = new ProgressCommand(show, 2);
        this.viewCommands.beforeApply(progressCommand);

        if (hasNotView()) {
            return;
        }

        Iterator it = this.views.iterator();
        while (it.hasNext()) {
            ((MyFriendsView)it.next()).showProgress(show);
        }

        // As in every method, afterApply closes the sequence and is skipped whenever the early
        // return fires.
        this.viewCommands.afterApply(progressCommand);
    }
}
