package bindings;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.yandex.mapkit.mapview.MapView;

/**
 * The views of the map place picker (layout fragment_place_map_picker): the panel with the picked
 * place and the confirm button, the back button, the map, the picked place's text and the text
 * shown until a playground is tapped (or that there is none).
 */
public final class CrashContext {
    public final FrameLayout root;
    public final AppCompatButton confirmButton;
    public final LinearLayout selectionPanel;
    public final AppCompatImageView backButton;
    public final MapView mapView;
    public final AppCompatTextView placeText;
    public final AppCompatTextView emptyText;

    public CrashContext(FrameLayout root, AppCompatButton confirmButton, LinearLayout selectionPanel,
            AppCompatImageView backButton, MapView mapView, AppCompatTextView placeText, AppCompatTextView emptyText) {
        this.root = root;
        this.confirmButton = confirmButton;
        this.selectionPanel = selectionPanel;
        this.backButton = backButton;
        this.mapView = mapView;
        this.placeText = placeText;
        this.emptyText = emptyText;
    }
}
