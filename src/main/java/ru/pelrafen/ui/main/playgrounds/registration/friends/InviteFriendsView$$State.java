/*
 * Moxy view state for the invite-friends screen, built the same way as the registration one. Each
 * InviteFriendsView call becomes a command that goes to viewCommands before the attached views are
 * checked. The call is then forwarded to every attached view and closed with afterApply only when
 * views were present. The three list-carrying methods share ListViewCommand, each built with a
 * different number alongside its list.
 */
package ru.pelrafen.ui.main.playgrounds.registration.friends;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import app.listeners.ListViewCommand;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.FriendResponse;

import invitefriends.InviteFriendsView;

public class InviteFriendsView$$State extends MvpViewState<InviteFriendsView> implements InviteFriendsView {

    @Override
    public void afterSuccessSendRequests(List<FriendResponse> friends) {
        // The friends list that reached this method is held by the command and passed to each
        // view.
        ListViewCommand action = new ListViewCommand(13, friends);
        viewCommands.beforeApply(action);

        // With no view attached the method stops here, after beforeApply but before afterApply.
        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.afterSuccessSendRequests(friends);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void setupToolbar(Toolbar toolbar, android.view.View.OnClickListener listener, boolean showBackArrow, int returnBackTo, String title) {
        // Toolbar, listener, arrow flag, return target and title all go into the command
        // unchanged.
        SetupToolbarCommand action = new SetupToolbarCommand(toolbar, listener, showBackArrow, returnBackTo, title, 25);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.setupToolbar(toolbar, listener, showBackArrow, returnBackTo, title);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showErrorDialog(String message, Function0 onRetry) {
        // The message and retry callback are forwarded to views as received.
        ErrorDialogCommand action = new ErrorDialogCommand(message, onRetry, 25);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.showErrorDialog(message, onRetry);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showFriends(List<FriendResponse> data) {
        ListViewCommand action = new ListViewCommand(14, data);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.showFriends(data);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showFriendsToAdd(List<FriendResponse> data) {
        ListViewCommand action = new ListViewCommand(15, data);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.showFriendsToAdd(data);
        }
        viewCommands.afterApply(action);
    }

    @Override
    public void showProgress(boolean isVisible) {
        // The visibility flag is carried in the command and passed to each view.
        ProgressCommand action = new ProgressCommand(isVisible, 27);
        viewCommands.beforeApply(action);

        if (hasNotView()) {
            return;
        }

        for (InviteFriendsView view : views) {
            view.showProgress(isVisible);
        }
        viewCommands.afterApply(action);
    }
}
