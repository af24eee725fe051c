/*
 * Handles three gallery events for GalleryActivity, chosen by mode, and returns Unit in every
 * case. Mode 0 takes an Intent, rebuilds the adapter items from the image paths it carries,
 * restores the selected position, updates the counter and scrolls the list there. Mode 1 takes an
 * image view click: it passes the selected position to the adapter's u, returns the selected paths
 * once the adapter is empty, and updates the counter. Any other mode takes a button click and
 * starts a permission request through CallbackRegistry with a PhotoChoiceCallback attached.
 */
package app.gallery;

import app.callbacks.CallbackRegistry;

import android.content.Intent;
import android.os.Build;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import d5.k_2;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import ru.pelrafen.R;
import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.ui.main.playgrounds.add.gallery.GalleryActivity;

import app.listeners.PhotoChoiceCallback;

public final class GalleryCallback implements Function1 {
    /**
     * Selects the handler invoke runs: 0 for the viewer result Intent, 1 for the image view, and
     * any other value for the button.
     */
    public final int mode;
    public final GalleryActivity activity;

    public GalleryCallback(GalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit localIntent = Unit.INSTANCE;
        GalleryActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    // Result of the photo viewer: restore the image list and the selected position
                    Intent intent = (Intent) obj;
                    int defaultIndex = GalleryActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(intent, "it");
                    // Without the images extra, the list, position and counter are left as they
                    // are.
                    if (intent.hasExtra("bundle_images")) {
                        String[] paths = intent.getStringArrayExtra("bundle_images");
                        ArrayList photos;
                        // A missing path array leads to setItems(null) rather than an empty list.
                        if (paths != null) {
                            ArrayList models = new ArrayList<>(paths.length);
                            for (String path : paths) {
                                models.add(new PhotoModel(new File(path)));
                            }
                            photos = k_2.x0(models);
                        } else {
                            photos = null;
                        }
                        // The position falls back to 0 when the extra is absent. It is stored
                        // before setItems so the counter and the scroll both use it.
                        activity.selectedPositions = intent.getIntExtra("bundle_selected_position", 0);
                        activity.getGalleryAdapter().setItems(photos);
                        activity.updateCounter(activity.selectedPositions);
                        ((RecyclerView) activity.findViewById(R.id.apl_user_comment_title)).scrollToPosition(activity.selectedPositions);
                    }
                    return localIntent;
                }
            case 1:
                {
                    AppCompatImageView view = (AppCompatImageView) obj;
                    int defaultIndex = GalleryActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(view, "it");
                    activity.getGalleryAdapter().u(activity.selectedPositions);
                    // When no items remain after u, the activity returns the selected paths; the
                    // counter is still updated afterwards.
                    if (activity.getGalleryAdapter().getItemCount() == 0) {
                        activity.returnSelectedPaths();
                    }
                    activity.updateCounter(activity.selectedPositions);
                    return localIntent;
                }
            default:
                {
                    AppCompatButton button = (AppCompatButton) obj;
                    int defaultIndex = GalleryActivity.defaultIndex;
                    Intrinsics.checkNotNullParameter(button, "it");
                    String[] currentVersion;
                    int i = Build.VERSION.SDK_INT;
                    // The permissions asked depend on SDK level: none from 33 up, read only from
                    // 29 to 32, and read plus write below that. For example, SDK 30 asks for
                    // READ_EXTERNAL_STORAGE alone.
                    if (i >= 33) {
                        currentVersion = new String[0];
                    } else if (i >= 29) {
                        currentVersion = new String[] { "android.permission.READ_EXTERNAL_STORAGE" };
                    } else {
                        currentVersion = new String[] { "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE" };
                    }
                    CallbackRegistry request = new CallbackRegistry(activity, Arrays.copyOf(currentVersion, currentVersion.length));
                    PhotoChoiceCallback callback2 = new PhotoChoiceCallback(request, activity, 2);
                    // The callback is added before the request is sent, so it is in place when
                    // the answers come.
                    request.callbacks.add(callback2);
                    request.send();
                    return localIntent;
                }
        }
    }
}
