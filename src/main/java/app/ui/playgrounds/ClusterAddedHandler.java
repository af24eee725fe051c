/*
 * Styles each map cluster as it appears. It inflates a count badge, renders it to a bitmap and
 * sets that bitmap as the cluster's icon, then attaches the fragment's cluster tap handler. It
 * reads markerUtils, clusterTapHandler and listenerWrapper from PlaygroundsFragment, so
 * markerUtils must be set before clusters are added.
 */
package app.ui.playgrounds;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;

import com.yandex.mapkit.map.Cluster;
import com.yandex.mapkit.map.ClusterListener;
import com.yandex.mapkit.map.IconStyle;
import com.yandex.mapkit.map.PlacemarkMapObject;
import com.yandex.runtime.image.ImageProvider;

import app.reminders.GameReminders;
import app.search.MarkerUtils;
import app.ui.util.DimensionUtils;

import kotlin.jvm.internal.h;

import ru.pelrafen.R;
import ru.pelrafen.ui.main.playgrounds.map.PlaygroundsFragment;

public final class ClusterAddedHandler implements ClusterListener {
    public final PlaygroundsFragment fragment;

    @Override
    public final void onClusterAdded(Cluster cluster) {
        h.f(cluster, "cluster");
        PlacemarkMapObject appearance = cluster.getAppearance();
        PlaygroundsFragment fragment = this.fragment;
        MarkerUtils markerUtils = fragment.markerUtils;
        // When markerUtils is unset, the method ends in a throw before any view is inflated.
        if (markerUtils == null) {
            h.l("markerUtils");
            throw null;
        }
        int clusterSize = cluster.getSize();
        View clusterView = LayoutInflater.from((FragmentActivity) markerUtils.activity).inflate(R.layout.layout_cluster_view, null, false);
        ((AppCompatTextView) clusterView.findViewById(R.id.tv_count)).setText(String.valueOf(clusterSize));
        // Clusters of 1000 or more members get a larger square badge. A size of 999 uses 54 dp and
        // a size of 1000 uses 72 dp; DimensionUtils.dpToPx converts either value to pixels for
        // both width and height.
        int viewSizePx = DimensionUtils.dpToPx(clusterSize < 1000 ? 54 : 72);
        Bitmap bitmap = GameReminders.viewToBitmap(clusterView, viewSizePx, viewSizePx);
        ImageProvider imageProvider = ImageProvider.fromBitmap(bitmap);
        h.e(imageProvider, "fromBitmap(...)");
        MarkerUtils iconMarkerUtils = fragment.markerUtils;
        if (iconMarkerUtils == null) {
            h.l("markerUtils");
            throw null;
        }

        appearance.setIcon(imageProvider, (IconStyle) iconMarkerUtils.iconStyle);
        ClusterTapHandler tapHandler = fragment.clusterTapHandler;
        // Every cluster gets the same handler instance from the fragment, passed through
        // listenerWrapper.getWeakReference rather than directly.
        cluster.addClusterTapListener(fragment.listenerWrapper.getWeakReference(tapHandler));
    }

    public ClusterAddedHandler(PlaygroundsFragment fragment) {
        this.fragment = fragment;
    }
}
