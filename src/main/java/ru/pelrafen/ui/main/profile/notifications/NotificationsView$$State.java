/*
 * Moxy view state that sits between NotificationsPresenter and its views. Every NotificationsView
 * call is wrapped in a command, recorded with viewCommands.beforeApply, forwarded with the same
 * arguments to each attached view, and then passed to viewCommands.afterApply. When hasNotView()
 * is true, nothing is delivered and afterApply is skipped, so the call exists only as the recorded
 * command, which Moxy can reapply to views that attach later according to the command's strategy.
 * All five methods follow this order; only the command class and its arguments differ.
 */
package ru.pelrafen.ui.main.profile.notifications;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import app.listeners.ListViewCommand;

import app.notifications.listeners.NotificationsView;

import app.mvp.glue.AfterDeleteCommand;

import android.view.View.OnClickListener;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.NotificationResponse;

public class NotificationsView$$State extends MvpViewState<NotificationsView> implements NotificationsView {
   @Override
   public void afterSuccessDeclineApplyRequest(int position) {
      AfterDeleteCommand command = new AfterDeleteCommand(position, 1);
      // Recording comes first, so the command is kept even when no view is attached.
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         // Each attached view gets the call in the iteration order of views.
         while(iterator.hasNext()) {
            NotificationsView view = (NotificationsView)iterator.next();
            view.afterSuccessDeclineApplyRequest(position);
         }

         // Runs only after every attached view has handled the call.
         viewCommands.afterApply(command);
      }
   }

   @Override
   public void setupToolbar(Toolbar toolbar, OnClickListener listener, boolean showBack, int icon, String title) {
      SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, showBack, icon, title, 7);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            NotificationsView view = (NotificationsView)iterator.next();
            view.setupToolbar(toolbar, listener, showBack, icon, title);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showErrorDialog(String message, Function0 action) {
      ErrorDialogCommand command = new ErrorDialogCommand(message, action, 7);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            NotificationsView view = (NotificationsView)iterator.next();
            view.showErrorDialog(message, action);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showNotifications(List list) {
      ListViewCommand command = new ListViewCommand(4, list);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            NotificationsView view = (NotificationsView)iterator.next();
            view.showNotifications(list);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showProgress(boolean show) {
      ProgressCommand command = new ProgressCommand(show, 7);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            NotificationsView view = (NotificationsView)iterator.next();
            view.showProgress(show);
         }

         viewCommands.afterApply(command);
      }
   }
}
