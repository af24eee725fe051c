package app.overlay;

import android.view.View;

import com.google.android.material.badge.BadgeDrawable;

/** Stand-in for what Material's navigation item view keeps private: the badge (overlay) and the view it is anchored to. */
public class OverlayHost {
    public View anchorView;
    public BadgeDrawable overlay;
}
