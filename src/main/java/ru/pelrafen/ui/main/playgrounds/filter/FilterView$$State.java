/*
 * Moxy view state for the filter screen, standing between the presenter and any attached
 * FilterView. Each method wraps its arguments in a command and hands it to
 * viewCommands.beforeApply, which keeps it according to its strategy. It then forwards the call to
 * every attached view and calls afterApply. When no view is attached, the method returns right
 * after beforeApply, so the stored command can be replayed to a view that attaches later.
 */
package ru.pelrafen.ui.main.playgrounds.filter;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.SingleValueCommand;
import app.mvp.glue.ProgressCommand;

import app.friends.callbacks.ViewStateCommand;

import app.listeners.ListViewCommand;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import ru.pelrafen.data.model.local.LocalFilter;
import ru.pelrafen.data.model.remote.resposne.CoverageResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

import app.playgrounds.filter.FilterView;

public class FilterView$$State extends MvpViewState<FilterView> implements FilterView {

  @Override
  public void initFilter(LocalFilter localFilter) {
    // The saved filter, which may be null, travels inside the command, so a replayed initFilter
    // gets the same value.
    SingleValueCommand initFilterCommand = new SingleValueCommand(localFilter);
    viewCommands.beforeApply(initFilterCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.initFilter(localFilter);
    }

    viewCommands.afterApply(initFilterCommand);
  }

  @Override
  public void makeFilter() {
    // With no arguments, the command holds only its strategy, AddToEndSingleStrategy, and the
    // method name.
    ViewCommandApplier makeFilterCommand = new ViewCommandApplier(11, AddToEndSingleStrategy.class, "makeFilter");
    viewCommands.beforeApply(makeFilterCommand);

    // Returning here skips afterApply as well as the views, so only beforeApply has run.
    if (hasNotView()) return;

    for (FilterView view : views) {
      view.makeFilter();
    }

    viewCommands.afterApply(makeFilterCommand);
  }

  @Override
  public void setupToolbar(Toolbar toolbar, View.OnClickListener backListener, boolean showBack, int titleResId, String titleStr) {
    SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, backListener, showBack, titleResId, titleStr, 22);
    viewCommands.beforeApply(setupToolbarCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.setupToolbar(toolbar, backListener, showBack, titleResId, titleStr);
    }

    viewCommands.afterApply(setupToolbarCommand);
  }

  @Override
  public void showAllCoverage(List data, int selectedIndex) {
    // The command takes selectedIndex before data, the reverse of this method's parameter order.
    ViewStateCommand showAllCoverageCommand = new ViewStateCommand(selectedIndex, data);
    viewCommands.beforeApply(showAllCoverageCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.showAllCoverage(data, selectedIndex);
    }

    viewCommands.afterApply(showAllCoverageCommand);
  }

  @Override
  public void showAllSportyTypes(List sportyTypes) {
    ListViewCommand showAllSportyTypesCommand = new ListViewCommand(11, sportyTypes);
    viewCommands.beforeApply(showAllSportyTypesCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.showAllSportyTypes(sportyTypes);
    }

    viewCommands.afterApply(showAllSportyTypesCommand);
  }

  @Override
  public void showErrorDialog(String message, Function0 action) {
    // The error action is stored with the message, so a replay shows the same dialog with the same
    // callback.
    ErrorDialogCommand showErrorDialogCommand = new ErrorDialogCommand(message, action, 22);
    viewCommands.beforeApply(showErrorDialogCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.showErrorDialog(message, action);
    }

    viewCommands.afterApply(showErrorDialogCommand);
  }

  @Override
  public void showProgress(boolean visible) {
    // The visibility flag is stored in the command before any view sees it.
    ProgressCommand showProgressCommand = new ProgressCommand(visible, 23);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (FilterView view : views) {
      view.showProgress(visible);
    }

    viewCommands.afterApply(showProgressCommand);
  }
}
