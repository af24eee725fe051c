package app.supply;

/**
 * Listener of the photo source sheet: the user picked the camera or the gallery.
 */
public interface Supplier {
    void onCameraSelected();

    void onGallerySelected();
}
