package app.gallery;

import app.callbacks.Supplier;
import app.launchers.ActivityCallback;

import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;

/**
 * Forwards permission results to the activity's imagePicker. When imagePicker is null, the result
 * is dropped.
 */
public final class GalleryListener implements Supplier {

    public final GalleryActivity activity;

    public GalleryListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionGranted() {
        GalleryActivity activityImpl = this.activity;
        // The field is read on each call, so a picker set after construction is still used.
        ActivityCallback imagePicker2 = activityImpl.imagePicker;
        if (imagePicker2 != null) {
            imagePicker2.onGranted(activityImpl);
        }
    }

    @Override
    public void onPermissionDenied() {
        GalleryActivity activityImpl = this.activity;
        ActivityCallback imagePicker2 = activityImpl.imagePicker;
        if (imagePicker2 != null) {
            imagePicker2.onDenied(activityImpl);
        }
    }
}
