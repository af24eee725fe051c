/*
 * Receives the results of the edit-profile screen's network calls and turns them into presenter
 * updates and view calls, with kind choosing which call an instance serves. Kinds 0 and 1 hand
 * loaded lists to the presenter, kind 2 shows a loaded profile, kind 4 handles the profile save
 * and its errors, and kind 3 finishes with the same success call that kind 4 makes when no photo
 * is set. The subscriber keeps no view of its own and reaches it through presenter.getView() in
 * each callback. Kind 4 reports field errors in three ways: through FieldErrorAction for five text
 * fields, as a raw list through showSportError, and as at most one labelled line through
 * showExtraError.
 */
package app.listeners;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.network.BaseSubscriber;
import app.network.ApiError;
import ru.pelrafen.data.model.remote.resposne.BaseErrors;
import ru.pelrafen.data.model.remote.resposne.ProfileResponse;
import ru.pelrafen.data.model.remote.resposne.SportError;
import ru.pelrafen.ui.main.profile.edit.EditProfilePresenter;

public final class EditProfileSubscriber extends BaseSubscriber {
   public final EditProfilePresenter presenter;
   /**
    * Selects the branch in every callback: 0 game levels, 1 sport types, 2 profile, while 3 and 4
    * both end in afterSuccessUpdateProfile; any other value falls into each switch's default.
    */
   public final int kind;

   public EditProfileSubscriber(EditProfilePresenter presenter, int kind) {
      super();
      this.kind = kind;
      this.presenter = presenter;
   }

   @Override
   public void onApiError(ApiError error) {
      // Kinds 3 and 4 only hide the progress indicator here; other kinds ignore API errors.
      switch (this.kind) {
         case 3:
            presenter.getView().showProgress(false);
            return;
         case 4:
            presenter.getView().showProgress(false);
            return;
         default:
      }
   }

   @Override
   public void onBaseErrors(BaseErrors errors) {
      switch (this.kind) {
         case 4:
            Object target = presenter;
            ((EditProfilePresenter)target).getView().showProgress(false);
            // Every field list is null when errors is null, so a null errors object leads to
            // nothing beyond hiding progress.
            List instagram;
            if (errors != null) {
               instagram = errors.getInstagram();
            } else {
               instagram = null;
            }

            // FieldErrorAction kinds 0 to 4 select instagram, about, first name, last name and
            // nickname; each non-null list is passed on, even when empty, and each of these fields
            // is reported on its own.
            FieldErrorAction instagramAction = new FieldErrorAction(((EditProfilePresenter)target), 0);
            if (instagram != null) {
               instagramAction.i(instagram);
            }

            List about;
            if (errors != null) {
               about = errors.getAbout();
            } else {
               about = null;
            }

            FieldErrorAction aboutAction = new FieldErrorAction(((EditProfilePresenter)target), 1);
            if (about != null) {
               aboutAction.i(about);
            }

            List firstName;
            if (errors != null) {
               firstName = errors.getFirstName();
            } else {
               firstName = null;
            }

            FieldErrorAction firstNameAction = new FieldErrorAction(((EditProfilePresenter)target), 2);
            if (firstName != null) {
               firstNameAction.i(firstName);
            }

            List lastName;
            if (errors != null) {
               lastName = errors.getLastName();
            } else {
               lastName = null;
            }

            FieldErrorAction lastNameAction = new FieldErrorAction(((EditProfilePresenter)target), 3);
            if (lastName != null) {
               lastNameAction.i(lastName);
            }

            List nickname;
            if (errors != null) {
               nickname = errors.getNickname();
            } else {
               nickname = null;
            }

            FieldErrorAction nicknameAction = new FieldErrorAction(((EditProfilePresenter)target), 4);
            if (nickname != null) {
               nicknameAction.i(nickname);
            }

            // Sport errors reach the view as the unchanged list, not as joined text.
            if (errors != null) {
               List<SportError> sport = errors.getSport();
               if (sport != null) {
                  ((EditProfilePresenter)target).getView().showSportError(sport);
               }
            }

            List height;
            if (errors != null) {
               height = errors.getHeight();
            } else {
               height = null;
            }

            // The remaining nine fields are each paired with a display label; unlike the five
            // above, only one of them is reported.
            c5.g heightError = new c5.g("Рост", height);
            List weight;
            if (errors != null) {
               weight = errors.getWeight();
            } else {
               weight = null;
            }

            c5.g weightError = new c5.g("Вес", weight);
            List experience;
            if (errors != null) {
               experience = errors.getExperience();
            } else {
               experience = null;
            }

            c5.g experienceError = new c5.g("Опыт", experience);
            List gender;
            if (errors != null) {
               gender = errors.getGender();
            } else {
               gender = null;
            }

            c5.g genderError = new c5.g("Пол", gender);
            List telegram;
            if (errors != null) {
               telegram = errors.getTelegram();
            } else {
               telegram = null;
            }

            c5.g telegramError = new c5.g("Telegram", telegram);
            List whatsapp;
            if (errors != null) {
               whatsapp = errors.getWhatsapp();
            } else {
               whatsapp = null;
            }

            c5.g whatsappError = new c5.g("WhatsApp", whatsapp);
            List viber;
            if (errors != null) {
               viber = errors.getViber();
            } else {
               viber = null;
            }

            c5.g viberError = new c5.g("Viber", viber);
            List vkontakte;
            if (errors != null) {
               vkontakte = errors.getVkontakte();
            } else {
               vkontakte = null;
            }

            c5.g vkontakteError = new c5.g("ВКонтакте", vkontakte);
            List facebook;
            if (errors != null) {
               facebook = errors.getFacebook();
            } else {
               facebook = null;
            }

            Iterable fieldErrors = d5.l_2.V(new c5.g[]{heightError, weightError, experienceError, genderError, telegramError, whatsappError, viberError, vkontakteError, new c5.g("Facebook", facebook)});
            Iterator iterator = fieldErrors.iterator();

            // find the first field that has at least one error message
            Object found;
            // Walks the entries in the order they were built and stops at the first whose p is a
            // non-null, non-empty collection; when none qualifies, found is null. For example,
            // with height null and weight holding messages, height is skipped and weight is
            // chosen, so gender or later fields are not shown even if they also carry errors.
            while (true) {
               if (iterator.hasNext()) {
                  Object next = iterator.next();
                  Collection fieldMessages = (Collection)((c5.g)next).p;
                  if (fieldMessages == null || fieldMessages.isEmpty()) {
                     continue;
                  }

                  found = next;
                  break;
               }

               found = null;
               break;
            }

            c5.g firstError = (c5.g) found;
            if (firstError != null) {
               EditProfileView view = ((EditProfilePresenter)target).getView();
               Object messages = firstError.p;
               r5.h.c(messages);
               Object firstMessage = d5.k_2.j0((List)messages);
               // The text is the entry's label o, then ": ", then the element d5.k_2.j0 returns
               // from that entry's list.
               String text = firstError.o + ": " + firstMessage;
               view.showExtraError(text);
            }

            return;
         default:
      }
   }

   @Override
   public void onStart() {
      // Only kind 4 turns the progress indicator on when subscribed; kind 3 hides it on finish
      // without switching it on here.
      switch (this.kind) {
         case 4:
            presenter.getView().showProgress(true);
            return;
         default:
      }
   }

   @Override
   public final void onNext(Object t) {
      switch (this.kind) {
         case 0:
            r5.h.f((List)t, "t");
            presenter.setAllGameLevels((List)t);
            return;
         case 1:
            r5.h.f((List)t, "t");
            presenter.setAllSportTypes((List)t);
            return;
         case 2:
            r5.h.f((ProfileResponse)t, "t");
            presenter.getView().showProfile((ProfileResponse)t);
            return;
         // Kind 3 hides progress and then reports success, in that order.
         case 3:
            r5.h.f(t, "t");
            presenter.getView().showProgress(false);
            presenter.getView().afterSuccessUpdateProfile();
            return;
         // Kind 4 and any other kind: with no photo set the save is done, otherwise
         // presenter.updateProfileAvatar() runs and the progress indicator is left on.
         default:
            if (presenter.getPhoto() == null) {
               presenter.getView().showProgress(false);
               presenter.getView().afterSuccessUpdateProfile();
            } else {
               presenter.updateProfileAvatar();
            }

      }
   }

   @Override
   public void onError(Throwable t) {
      // Only kind 3 also hides progress after the base handling; every other kind gets only
      // BaseSubscriber's onError.
      switch (this.kind) {
         case 3:
            r5.h.f(t, "throwable");
            super.onError(t);
            presenter.getView().showProgress(false);
            break;
         default:
            super.onError(t);
      }

   }
}
