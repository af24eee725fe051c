/*
 * Moxy view state for the playgrounds map screen, standing between its presenter and any attached
 * PlaygroundsView. Every method follows the same steps. It builds a command from the arguments and
 * passes it to viewCommands.beforeApply, which stores it by its strategy. It returns there if no
 * view is attached; otherwise it calls the same method on each attached view and finishes with
 * afterApply. Stored commands let a view that attaches later receive calls it missed. Several
 * methods build their commands from the same command class with different constructor arguments.
 */
package ru.pelrafen.ui.main.playgrounds.map;

import app.mvp.glue.ViewCommandApplier;
import app.mvp.glue.SetupToolbarCommand;
import app.mvp.glue.ErrorDialogCommand;
import app.mvp.glue.ProgressCommand;

import app.mvp.glue.SelectedPlaceCommand;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import java.util.List;

import moxy.viewstate.MvpViewState;
import moxy.viewstate.strategy.AddToEndSingleStrategy;

import kotlin.jvm.functions.Function0;

import app.listeners.ListViewCommand;

import ru.pelrafen.data.model.local.PlaygroundPoint;
import ru.pelrafen.data.model.remote.resposne.PlaygroundDetailsResponse;
import ru.pelrafen.data.model.remote.resposne.PlaygroundItemResponse;
import ru.pelrafen.data.model.remote.resposne.ReviewListResponse;
import ru.pelrafen.data.model.remote.resposne.SportTypeResponse;

import playground.details.ShowPlaygroundDataCommand;
import playground.details.ShowReviewsCommand;

import app.ui.playgrounds.PlaygroundsView;

public class PlaygroundsView$$State extends MvpViewState<PlaygroundsView> implements PlaygroundsView {

  @Override
  public void afterSelectPlaceOnSearchScreen(PlaygroundItemResponse place) {
    // The place chosen on the search screen is kept in the command for replay.
    SelectedPlaceCommand afterSelectPlaceOnSearchScreenCommand = new SelectedPlaceCommand(place, 4);
    viewCommands.beforeApply(afterSelectPlaceOnSearchScreenCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.afterSelectPlaceOnSearchScreen(place);
    }

    viewCommands.afterApply(afterSelectPlaceOnSearchScreenCommand);
  }

  @Override
  public void afterSuccessLoadPlayground(PlaygroundDetailsResponse playgroundDetails) {
    // The loaded details go into the command, so they also reach views that attach afterwards.
    ShowPlaygroundDataCommand afterSuccessLoadPlaygroundCommand = new ShowPlaygroundDataCommand(playgroundDetails, 1);
    viewCommands.beforeApply(afterSuccessLoadPlaygroundCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.afterSuccessLoadPlayground(playgroundDetails);
    }

    viewCommands.afterApply(afterSuccessLoadPlaygroundCommand);
  }

  @Override
  public void afterSuccessSendReview() {
    // The send-review and update-review events carry no data, so each command holds only its
    // strategy and method name.
    ViewCommandApplier afterSuccessSendReviewCommand = new ViewCommandApplier(12, AddToEndSingleStrategy.class, "afterSuccessSendReview");
    viewCommands.beforeApply(afterSuccessSendReviewCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.afterSuccessSendReview();
    }

    viewCommands.afterApply(afterSuccessSendReviewCommand);
  }

  @Override
  public void afterSuccessUpdateReview() {
    ViewCommandApplier afterSuccessUpdateReviewCommand = new ViewCommandApplier(13, AddToEndSingleStrategy.class, "afterSuccessUpdateReview");
    viewCommands.beforeApply(afterSuccessUpdateReviewCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.afterSuccessUpdateReview();
    }

    viewCommands.afterApply(afterSuccessUpdateReviewCommand);
  }

  @Override
  public void changeFavoriteIcon(boolean state) {
    // The favourite state is stored through ProgressCommand, the class showProgress also uses,
    // here with 24 where showProgress passes 25.
    ProgressCommand changeFavoriteIconCommand = new ProgressCommand(state, 24);
    viewCommands.beforeApply(changeFavoriteIconCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.changeFavoriteIcon(state);
    }

    viewCommands.afterApply(changeFavoriteIconCommand);
  }

  @Override
  public void setupToolbar(Toolbar toolbar, View.OnClickListener backListener, boolean showBack, int titleResId, String titleStr) {
    // The toolbar and its back listener are held by the command together with the back flag and
    // both title values.
    SetupToolbarCommand setupToolbarCommand = new SetupToolbarCommand(toolbar, backListener, showBack, titleResId, titleStr, 23);
    viewCommands.beforeApply(setupToolbarCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.setupToolbar(toolbar, backListener, showBack, titleResId, titleStr);
    }

    viewCommands.afterApply(setupToolbarCommand);
  }

  @Override
  public void showAllSportyTypes(List<SportTypeResponse> sportyTypes) {
    // ListViewCommand also serves the filter screen's state, which passes 11 where this one passes
    // 12.
    ListViewCommand showAllSportyTypesCommand = new ListViewCommand(12, sportyTypes);
    viewCommands.beforeApply(showAllSportyTypesCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.showAllSportyTypes(sportyTypes);
    }

    viewCommands.afterApply(showAllSportyTypesCommand);
  }

  @Override
  public void showErrorDialog(String message, Function0 action) {
    // The message and the action are stored together, so a replayed dialog calls the same action.
    ErrorDialogCommand showErrorDialogCommand = new ErrorDialogCommand(message, action, 23);
    viewCommands.beforeApply(showErrorDialogCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.showErrorDialog(message, action);
    }

    viewCommands.afterApply(showErrorDialogCommand);
  }

  @Override
  public void showPlaygroundPoints(List<PlaygroundPoint> points, boolean clearPreviousPoints) {
    // The points and the clear flag go into a ShowReviewsCommand built with two arguments, while
    // showReviews builds one with three.
    ShowReviewsCommand showPlaygroundPointsCommand = new ShowReviewsCommand(points, clearPreviousPoints);
    viewCommands.beforeApply(showPlaygroundPointsCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.showPlaygroundPoints(points, clearPreviousPoints);
    }

    viewCommands.afterApply(showPlaygroundPointsCommand);
  }

  @Override
  public void showProgress(boolean visible) {
    ProgressCommand showProgressCommand = new ProgressCommand(visible, 25);
    viewCommands.beforeApply(showProgressCommand);

    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.showProgress(visible);
    }

    viewCommands.afterApply(showProgressCommand);
  }

  @Override
  public void showReviews(ReviewListResponse reviews, boolean clearPreviousReviews) {
    // The reviews and their clear flag follow the same path as the points above.
    ShowReviewsCommand showReviewsCommand = new ShowReviewsCommand(reviews, clearPreviousReviews, 1);
    viewCommands.beforeApply(showReviewsCommand);

    // Returning here leaves the command stored without afterApply having run.
    if (hasNotView()) return;

    for (PlaygroundsView view : views) {
      view.showReviews(reviews, clearPreviousReviews);
    }

    viewCommands.afterApply(showReviewsCommand);
  }
}
