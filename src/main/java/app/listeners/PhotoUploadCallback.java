/*
 * Receives the result of a photo pick and hands the picked file to the screen given as host; the
 * kind decides how host is cast and used. Kinds 0 and 1 set the presenter's photo, load it
 * circle-cropped into the profile image and show the remove button, on the edit profile and
 * registration screens. Kind 2 and any other kind wrap the file in a PhotoModel and add it to the
 * gallery adapter or the playground setup photos adapter. The cancel and error callbacks only
 * check the source, and errors are printed.
 */
package app.listeners;

import ru.pelrafen.R;
import utils.ExceptionLogger;

import androidx.appcompat.widget.AppCompatImageView;

import converters.PointConverter;
import imageloading.ImageRequest;
import imageloading.ImageRequests;

import com.google.android.gms.internal.measurement.E2_2;

import java.io.File;

import app.media.MediaFile;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;
import ru.pelrafen.ui.main.profile.edit.EditProfileActivity;
import ru.pelrafen.ui.registration.info.RegistrationInfoActivity;

public final class PhotoUploadCallback extends PointConverter {
    public final int kind;
    /**
     * host must match the kind: EditProfileActivity for 0, RegistrationInfoActivity for 1,
     * GalleryActivity for 2 and SetupPlaygroundFragment otherwise, or onPhotosPicked throws
     * ClassCastException.
     */
    public final Object host;

    public PhotoUploadCallback(int kind, Object host) {
        super();
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onPickCanceled(int source) {
        // Every kind behaves the same on cancel, so nothing on screen changes.
        switch (kind) {
            case 0:
                E2_2.j(source, "source");
                return;
            case 1:
                E2_2.j(source, "source");
                return;
            case 2:
                E2_2.j(source, "source");
                return;
            default:
                E2_2.j(source, "source");
                return;
        }
    }

    @Override
    public final void onPickError(int source, Throwable e) {
        switch (kind) {
            case 0:
                E2_2.j(source, "source");
                // The error is only printed; no message reaches the user and the screen is left as
                // before.
                e.printStackTrace();
                return;
            case 1:
                E2_2.j(source, "source");
                e.printStackTrace();
                return;
            case 2:
                E2_2.j(source, "source");
                e.printStackTrace();
                return;
            default:
                E2_2.j(source, "source");
                e.printStackTrace();
                return;
        }
    }

    @Override
    public final void onPhotosPicked(MediaFile[] photos, int source) {
        switch (kind) {
            case 0:
                E2_2.j(source, "source");
                EditProfileActivity editActivity = (EditProfileActivity) host;
                // The same file goes to the presenter and to the image loader, so the preview
                // matches what the presenter holds.
                editActivity.getPresenter().setPhoto(((MediaFile) d5.i_2.f0(photos)).file);
                ImageRequests glide = (ImageRequests) com.bumptech.glide.Glide.with(editActivity);
                File f= ((MediaFile) d5.i_2.f0(photos)).file;
                // circleCrop makes the preview round before it is put into the photo view.
                ImageRequest thumbnail = ((ImageRequest)((ImageRequest)glide.asDrawable()).load(f)).circleCrop();
                thumbnail.into(PointConverter.photoView(editActivity));
                // The remove button is shown only once a photo is set, the reverse of the remove
                // action that hides it.
                ExceptionLogger.show(PointConverter.removePhotoButton(editActivity));
                break;
            case 1:
                E2_2.j(source, "source");
                RegistrationInfoActivity infoActivity = (RegistrationInfoActivity) host;
                infoActivity.getPresenter().setPhoto(((MediaFile) d5.i_2.f0(photos)).file);
                ImageRequests glide1 = (ImageRequests) com.bumptech.glide.Glide.with(infoActivity);
                File f2= ((MediaFile) d5.i_2.f0(photos)).file;
                ImageRequest request = ((ImageRequest)((ImageRequest)glide1.asDrawable()).load(f2)).circleCrop();
                request.into((AppCompatImageView)infoActivity.findViewById(R.id.imageProfile));
                ExceptionLogger.show((AppCompatImageView)infoActivity.findViewById(R.id.buttonPhotoRemove));
                break;
            case 2:
                E2_2.j(source, "source");
                GalleryActivity galleryActivity = (GalleryActivity) host;
                File f3= ((MediaFile) d5.i_2.f0(photos)).file;
                PhotoModel p = new PhotoModel(f3);
                galleryActivity.getGalleryAdapter().m(p);
                // The counter is set to selectedPositions + 1; for example, a selectedPositions of 3 shows
                // 4.
                galleryActivity.updateCounter(galleryActivity.selectedPositions + 1);
                break;
            default:
                E2_2.j(source, "source");
                SetupPlaygroundFragment setupFragment = (SetupPlaygroundFragment) host;
                File f4= ((MediaFile) d5.i_2.f0(photos)).file;
                PhotoModel p2 = new PhotoModel(f4);
                setupFragment.getPhotosAdapter().m(p2);
                // updatePhotosVisibility runs after the add, so it sees the new item.
                setupFragment.updatePhotosVisibility();
                break;
        }
    }
}
