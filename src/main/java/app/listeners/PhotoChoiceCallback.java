/*
 * Opens the photo choice bottom sheet for one host screen when a result arrives, with kind naming
 * the host type: 0 EditProfileActivity, 1 RegistrationInfoActivity, 2 GalleryActivity, any other
 * SetupPlaygroundFragment. The sheet is shown only when BaseRepository.check accepts the items,
 * and its onChoiceListener wraps the host. After each call the instance removes itself from
 * owner.callbacks.
 */
package app.listeners;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import app.accessibility.compat.MultiPurposeHolder;
import app.callbacks.CallbackRegistry;
import app.gallery.GalleryListener;
import app.photochoice.PhotoChoiceBottomSheet;
import app.profile2.DispatchWrapper;
import app.repository.BaseRepository;
import library.version.TypedDelegate;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class PhotoChoiceCallback {
   public final CallbackRegistry owner;
   /**
    * Has to be of the type kind names, or the cast in showPhotoChoice throws ClassCastException.
    */
   public final Object host;
   public final int kind;

   public PhotoChoiceCallback(CallbackRegistry owner, Object host, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.host = host;
   }

   public final void showPhotoChoice(ArrayList items) {
      PhotoChoiceBottomSheet dialog;
      switch (this.kind) {
         case 0:
            if (BaseRepository.check(items)) {
               dialog = new PhotoChoiceBottomSheet();
               EditProfileActivity activity = (EditProfileActivity)host;
               dialog.onChoiceListener = new TypedDelegate(8, activity);
               dialog.show(activity.getSupportFragmentManager(), "AddPhotoChoiceBottomSheet");
            }

            // Removal runs whether or not the sheet was shown, so a rejected result still ends
            // this callback's registration.
            owner.callbacks.remove(this);
            return;
         case 1:
            if (BaseRepository.check(items)) {
               dialog = new PhotoChoiceBottomSheet();
               RegistrationInfoActivity activity = (RegistrationInfoActivity)host;
               dialog.onChoiceListener = new MultiPurposeHolder(1, activity);
               dialog.show(activity.getSupportFragmentManager(), "AddPhotoChoiceBottomSheet");
            }

            owner.callbacks.remove(this);
            return;
         case 2:
            if (BaseRepository.check(items)) {
               dialog = new PhotoChoiceBottomSheet();
               GalleryActivity activity = (GalleryActivity)host;
               dialog.onChoiceListener = new GalleryListener(activity);
               dialog.show(activity.getSupportFragmentManager(), "AddPhotoChoiceBottomSheet");
            }

            owner.callbacks.remove(this);
            return;
         default:
            if (BaseRepository.check(items)) {
               dialog = new PhotoChoiceBottomSheet();
               Fragment fragment = (SetupPlaygroundFragment)this.host;
               dialog.onChoiceListener = new DispatchWrapper(25, fragment);
               // The fragment host shows the sheet on its child fragment manager, while the
               // activities use their support fragment manager; all four cases use the same
               // "AddPhotoChoiceBottomSheet" tag.
               dialog.show(fragment.getChildFragmentManager(), "AddPhotoChoiceBottomSheet");
            }

            owner.callbacks.remove(this);
      }
   }
}
