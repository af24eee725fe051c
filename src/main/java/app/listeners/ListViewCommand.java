/*
 * Delivers a list to an MVP view through the Moxy view state, with kind selecting both the tag and
 * the view method apply calls with the stored items. For kinds 0 to 15, tagFor returns the name of
 * the method apply invokes. Kind 15 and any unlisted kind reach
 * InviteFriendsView.showFriendsToAdd.
 */
package app.listeners;

import java.util.List;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import favoritescreen.FavoritesView;
import app.friends.callbacks.MyFriendsView;
import invitefriends.InviteFriendsView;
import app.mygames.actual.MyGamesActualView;
import app.mygames.archive.MyGamesArchiveView;
import app.notifications.listeners.NotificationsView;
import app.playgrounds.filter.FilterView;
import app.registration.RegistrationInfoView;
import searchscreen.ResultDataReceiver;
import addresssearch.ResultsPageView;
import app.ui.playgrounds.PlaygroundsView;
import playground.setup.callbacks.SetupPlaygroundView;

public final class ListViewCommand extends ViewCommand {
   public final List items;
   /**
    * Must match the view's type, or the cast in apply throws ClassCastException.
    */
   public final int kind;

   /**
    * Arguments come as (kind, items), the reverse of ErrorViewCommand's (message, kind) order.
    */
   public ListViewCommand(int kind, List items) {
      // tagFor is static because the super call has to run before the fields are assigned.
      super(tagFor(kind), AddToEndSingleStrategy.class);
      this.kind = kind;
      // Only the reference is stored, so the same list object is handed to the view each time the
      // command is applied.
      this.items = items;
   }

   private static String tagFor(int kind) {
      String tag;
      // Several kinds share a tag, such as showResultData for kinds 2, 3, 5 and 8; a newer command
      // replaces an older one with the same tag only within the view state it is queued to. Kinds
      // 13, 14 and 15 use three different tags, so one InviteFriendsView keeps all three commands
      // side by side.
      switch (kind) {
         case 0:
            tag = "showSportError";
            break;
         case 1:
            tag = "showFriends";
            break;
         case 2:
            tag = "showResultData";
            break;
         case 3:
            tag = "showResultData";
            break;
         case 4:
            tag = "showNotifications";
            break;
         case 5:
            tag = "showResultData";
            break;
         case 6:
            tag = "showSportError";
            break;
         case 7:
            tag = "showFavorites";
            break;
         case 8:
            tag = "showResultData";
            break;
         case 9:
            tag = "showAllCoverage";
            break;
         case 10:
            tag = "showAllSportyTypes";
            break;
         case 11:
            tag = "showAllSportyTypes";
            break;
         case 12:
            tag = "showAllSportyTypes";
            break;
         case 13:
            tag = "afterSuccessSendRequests";
            break;
         case 14:
            tag = "showFriends";
            break;
         case 15:
            tag = "showFriendsToAdd";
            break;
         default:
            tag = "showSportError";
      }

      return tag;
   }

   @Override
   public final void apply(MvpView viewObject) {
      switch (this.kind) {
         case 0:
            ((EditProfileView)viewObject).showSportError(this.items);
            break;
         case 1:
            ((MyFriendsView)viewObject).showFriends(this.items);
            break;
         case 2:
            ((MyGamesActualView)viewObject).showResultData(this.items);
            break;
         case 3:
            ((MyGamesArchiveView)viewObject).showResultData(this.items);
            break;
         case 4:
            ((NotificationsView)viewObject).showNotifications(this.items);
            break;
         case 5:
            ((ResultDataReceiver)viewObject).showResultData(this.items);
            break;
         case 6:
            ((RegistrationInfoView)viewObject).showSportError(this.items);
            break;
         case 7:
            ((FavoritesView)viewObject).showFavorites(this.items);
            break;
         case 8:
            ((ResultsPageView)viewObject).showResultData(this.items);
            break;
         case 9:
            ((SetupPlaygroundView)viewObject).showAllCoverage(this.items);
            break;
         case 10:
            ((SetupPlaygroundView)viewObject).showAllSportyTypes(this.items);
            break;
         case 11:
            ((FilterView)viewObject).showAllSportyTypes(this.items);
            break;
         case 12:
            ((PlaygroundsView)viewObject).showAllSportyTypes(this.items);
            break;
         case 13:
            ((InviteFriendsView)viewObject).afterSuccessSendRequests(this.items);
            break;
         case 14:
            ((InviteFriendsView)viewObject).showFriends(this.items);
            break;
         default:
            ((InviteFriendsView)viewObject).showFriendsToAdd(this.items);
      }

   }
}
