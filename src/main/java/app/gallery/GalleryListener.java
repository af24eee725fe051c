package app.gallery;

import app.supply.Supplier;
import picker.ActivityCallback;

import paging.OnSnapPositionChangeListener;

import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;

/**
 * Forwards the photo source picked on the choice sheet to the activity's imagePicker (dropped while
 * it is null), and keeps the position the pager shows with its counter.
 */
public final class GalleryListener implements Supplier, OnSnapPositionChangeListener {

    public final GalleryActivity activity;

    public GalleryListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraSelected() {
        GalleryActivity activityImpl = this.activity;
        // The field is read on each call, so a picker set after construction is still used.
        ActivityCallback imagePicker2 = activityImpl.imagePicker;
        if (imagePicker2 != null) {
            imagePicker2.launchCamera(activityImpl);
        }
    }

    @Override
    public void onGallerySelected() {
        GalleryActivity activityImpl = this.activity;
        ActivityCallback imagePicker2 = activityImpl.imagePicker;
        if (imagePicker2 != null) {
            imagePicker2.launchGallery(activityImpl);
        }
    }

    @Override
    public void onSnapPositionChange(int position) {
        activity.selectedPositions = position;
        activity.updateCounter(position);
    }
}
