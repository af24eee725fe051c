/*
 * Gives the map screens their marker images and one IconStyle. Each image sits in a c5.j_2 field
 * and is read through getValue. The default and selected images are decoded from drawables with
 * the activity's resources. The location image comes from a DispatchSupplier given this object.
 */
package app.search;

import android.graphics.BitmapFactory;

import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.map.IconStyle;
import com.yandex.runtime.image.ImageProvider;

import app.factory.DispatchSupplier;

import ru.pelrafen.R;

/**
 * Marker images and the icon style of the map screens. The images are made once, on first use:
 * a playground, the selected playground and the user's position (drawn from marker_user).
 */
public final class MarkerUtils {
    public final FragmentActivity activity;
    public final FragmentActivity context;
    /**
     * One style object is returned for both the default and the selected style, so changing it
     * through either getter changes both.
     */
    public final IconStyle iconStyle = new IconStyle();
    public final c5.j_2 defaultIconLazy;
    public final c5.j_2 selectedIconLazy;
    public final c5.j_2 selectedIcon;
    public final c5.j_2 markerImage;

    public MarkerUtils(FragmentActivity activity) {
        this.activity = activity;
        this.context = activity;
        defaultIconLazy = new c5.j_2(() -> fromResource(R.drawable.ic_marker_default));
        selectedIconLazy = new c5.j_2(() -> fromResource(R.drawable.ic_marker_selected));
        // Same object as selectedIconLazy, so both fields give the same image.
        selectedIcon = selectedIconLazy;
        markerImage = new c5.j_2(new DispatchSupplier(13, this));
    }

    /**
     * Decodes the drawable resource into a new bitmap on each call.
     */
    private ImageProvider fromResource(int drawable) {
        return ImageProvider.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), drawable));
    }

    public ImageProvider getDefaultIcon() {
        return (ImageProvider) defaultIconLazy.getValue();
    }

    public ImageProvider getIcon() {
        return getDefaultIcon();
    }

    public ImageProvider getProvider() {
        return (ImageProvider) selectedIconLazy.getValue();
    }

    public ImageProvider getLocationIcon() {
        return (ImageProvider) markerImage.getValue();
    }

    public IconStyle getDefaultStyle() {
        return iconStyle;
    }

    public IconStyle getSelectedStyle() {
        return iconStyle;
    }
}
