/*
 * Moxy view state for ProfileView, which the presenter talks to instead of the fragment. Each
 * method wraps its arguments in a command object and passes it to viewCommands.beforeApply. It
 * then calls the same method with the same arguments on every attached view, and finally calls
 * afterApply. When no view is attached, the method returns right after beforeApply; calls made
 * while the fragment is detached therefore reach it only through the command list, which Moxy
 * replays when a view attaches. How many commands of one kind are kept depends on each command's
 * strategy; redirectToLogin names AddToEndSingleStrategy here, and the other commands set theirs
 * in their own classes.
 */
package ru.pelrafen.ui.main.profile;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProfileCommand;
import ru.pelrafen.ui.main.profile.ProfileView;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.SingleValueCommand;
import app.mvp.glue.ViewCommandApplier;

import android.view.View.OnClickListener;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.ProfileResponse;

public class ProfileView$$State extends MvpViewState<ProfileView> implements ProfileView {
   @Override
   public void redirectToLogin() {
      // AddToEndSingleStrategy keeps at most one command tagged redirectToLogin, moved to the end
      // of the list, so repeated logouts while detached replay once.
      ViewCommandApplier command = new ViewCommandApplier(0, AddToEndSingleStrategy.class, "redirectToLogin");
      this.viewCommands.beforeApply(command);
      // Returning here also skips afterApply, so a command queued while detached is not processed
      // as applied.
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).redirectToLogin();
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void setupToolbar(Toolbar toolbar, OnClickListener onClick, boolean isArrowEnabled, int titleId, String title) {
      SetupToolbarCommand command = new SetupToolbarCommand(toolbar, onClick, isArrowEnabled, titleId, title, 0);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).setupToolbar(toolbar, onClick, isArrowEnabled, titleId, title);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showErrorDialog(String message, Function0 action) {
      ErrorDialogCommand command = new ErrorDialogCommand(message, action, 0);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).showErrorDialog(message, action);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showNotificationsCount(Long count) {
      // The notification count, null included, travels in a SingleValueCommand so it can be
      // replayed to a view that attaches later.
      SingleValueCommand command = new SingleValueCommand(count);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).showNotificationsCount(count);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showProfile(ProfileResponse profile) {
      // The whole ProfileResponse is kept in the command, so a late-attaching view is shown the
      // same profile object.
      ProfileCommand command = new ProfileCommand(profile, 0);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).showProfile(profile);
      }

      this.viewCommands.afterApply(command);
   }

   @Override
   public void showProgress(boolean show) {
      ProgressCommand command = new ProgressCommand(show, 0);
      this.viewCommands.beforeApply(command);
      if(this.hasNotView()) {
         return;
      }

      Iterator iterator = this.views.iterator();

      while(iterator.hasNext()) {
         ((ProfileView)iterator.next()).showProgress(show);
      }

      this.viewCommands.afterApply(command);
   }
}
