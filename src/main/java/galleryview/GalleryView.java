package galleryview;

import app.mvp.BaseMvpView;

/**
 * The screen's view as its presenter drives it (Moxy replays these through GalleryView$$State).
 */
public interface GalleryView extends BaseMvpView {
}
