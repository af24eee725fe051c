/*
 * Queues one text message for an MVP view through the Moxy view state, with kind choosing both the
 * command tag and the view method apply calls. Kinds 0 to 5 target EditProfileView, 6 MyGameView,
 * 7 to 11 RegistrationInfoView, and any other kind reaches PhoneView.showLoginError. Under
 * AddToEndSingleStrategy a new command replaces any earlier one with the same tag in that view
 * state, so a second showAboutError message supersedes the first when commands are replayed to the
 * view.
 */
package app.listeners;

import moxy.MvpView;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import app.mygames.listeners.MyGameView;
import app.registration.phone.PhoneView;
import app.registration.RegistrationInfoView;

public final class ErrorViewCommand extends ViewCommand {
   public final String message;
   /**
    * Must match the type of the view the command is applied to, or the cast in apply throws
    * ClassCastException.
    */
   public final int kind;

   public ErrorViewCommand(String message, int kind) {
      // tagFor is static because the super call has to run before kind is assigned; for kinds 0 to
      // 12 it returns the name of the view method apply invokes for that kind.
      super(tagFor(kind), AddToEndSingleStrategy.class);
      this.kind = kind;
      this.message = message;
   }

   private static String tagFor(int kind) {
      String tag;
      switch (kind) {
         case 0:
            tag = "showAboutError";
            break;
         case 1:
            tag = "showExtraError";
            break;
         case 2:
            tag = "showFirstNameError";
            break;
         case 3:
            tag = "showInstagramError";
            break;
         case 4:
            tag = "showLastNameError";
            break;
         case 5:
            tag = "showNicknameError";
            break;
         case 6:
            tag = "afterFailedConfirmEntry";
            break;
         case 7:
            tag = "showAboutError";
            break;
         case 8:
            tag = "showFirstNameError";
            break;
         case 9:
            tag = "showInstagramError";
            break;
         case 10:
            tag = "showLastNameError";
            break;
         case 11:
            tag = "showNicknameError";
            break;
         case 12:
            tag = "showLoginError";
            break;
         default:
            tag = "showAboutError";
      }

      return tag;
   }

   @Override
   public final void apply(MvpView viewObject) {
      switch (this.kind) {
         case 0:
            ((EditProfileView)viewObject).showAboutError(this.message);
            break;
         case 1:
            ((EditProfileView)viewObject).showExtraError(this.message);
            break;
         case 2:
            ((EditProfileView)viewObject).showFirstNameError(this.message);
            break;
         case 3:
            ((EditProfileView)viewObject).showInstagramError(this.message);
            break;
         case 4:
            ((EditProfileView)viewObject).showLastNameError(this.message);
            break;
         case 5:
            ((EditProfileView)viewObject).showNicknameError(this.message);
            break;
         case 6:
            ((MyGameView)viewObject).afterFailedConfirmEntry(this.message);
            break;
         case 7:
            ((RegistrationInfoView)viewObject).showAboutError(this.message);
            break;
         case 8:
            ((RegistrationInfoView)viewObject).showFirstNameError(this.message);
            break;
         case 9:
            ((RegistrationInfoView)viewObject).showInstagramError(this.message);
            break;
         case 10:
            ((RegistrationInfoView)viewObject).showLastNameError(this.message);
            break;
         case 11:
            ((RegistrationInfoView)viewObject).showNicknameError(this.message);
            break;
         default:
            ((PhoneView)viewObject).showLoginError(this.message);
      }

   }
}
