package app.supply;

/**
 * Hears which photo source the user picked on the photo choice sheet.
 */
public interface Supplier {
    void onCameraSelected();

    void onGallerySelected();
}
