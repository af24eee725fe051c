package app.itemview;

import app.overlay.OverlayHost;

/** Stand-in for Material's navigation bar item view (its badge state is internal to the library). */
public class OverlayItemView extends OverlayHost {
}
