/*
 * Moxy view state that sits between SearchPlacePresenter and its ResultDataReceiver views. Each of
 * the five methods wraps its call in a command, records it with viewCommands.beforeApply, forwards
 * the same arguments to each attached view in iteration order, and then calls
 * viewCommands.afterApply. With no view attached (hasNotView() true), nothing is delivered and
 * afterApply is skipped, leaving only the recorded command for Moxy to reapply to a later view
 * according to its strategy.
 */
package ru.pelrafen.ui.main.search;

import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;
import app.mvp.glue.SetupToolbarCommand;

import app.listeners.ListViewCommand;

import searchscreen.ResultDataReceiver;
import app.mvp.glue.SelectedPlaceCommand;

import android.view.View.OnClickListener;

import androidx.appcompat.widget.Toolbar;

import java.util.Iterator;
import java.util.List;

import moxy.viewstate.MvpViewState;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;

public class SearchPlaceView$$State extends MvpViewState<ResultDataReceiver> implements ResultDataReceiver {
   @Override
   public void selectedPlace(PlaygroundItemResponse item) {
      // selectedPlace is recorded like any other call, so when no view is attached it is kept as a
      // command rather than delivered.
      SelectedPlaceCommand command = new SelectedPlaceCommand(item, 0);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            ResultDataReceiver view = (ResultDataReceiver)iterator.next();
            view.selectedPlace(item);
         }

         // Runs only after every attached view has handled selectedPlace.
         viewCommands.afterApply(command);
      }
   }

   @Override
   public void setupToolbar(Toolbar toolbar, OnClickListener listener, boolean showBack, int icon, String title) {
      SetupToolbarCommand command = new SetupToolbarCommand(toolbar, listener, showBack, icon, title, 8);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            ResultDataReceiver view = (ResultDataReceiver)iterator.next();
            view.setupToolbar(toolbar, listener, showBack, icon, title);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showErrorDialog(String message, Function0 action) {
      ErrorDialogCommand command = new ErrorDialogCommand(message, action, 8);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            ResultDataReceiver view = (ResultDataReceiver)iterator.next();
            view.showErrorDialog(message, action);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showProgress(boolean show) {
      ProgressCommand command = new ProgressCommand(show, 8);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            ResultDataReceiver view = (ResultDataReceiver)iterator.next();
            view.showProgress(show);
         }

         viewCommands.afterApply(command);
      }
   }

   @Override
   public void showResultData(List<PlaygroundItemResponse> list) {
      ListViewCommand command = new ListViewCommand(5, list);
      viewCommands.beforeApply(command);
      if (!hasNotView()) {
         Iterator iterator = views.iterator();

         while(iterator.hasNext()) {
            ResultDataReceiver view = (ResultDataReceiver)iterator.next();
            view.showResultData(list);
         }

         viewCommands.afterApply(command);
      }
   }
}
