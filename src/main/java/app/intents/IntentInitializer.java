package app.intents;

import android.content.Intent;

import java.io.File;
import java.util.ArrayList;

import ru.pelrafen.data.model.local.PhotoModel;
import ru.pelrafen.ui.main.playgrounds.add.setup.SetupPlaygroundFragment;

/**
 * Fills an intent's extras, picked by kind: 3 hands the gallery the new playground's photos
 * (bundle_images, their paths) and the tapped one (bundle_selected_position).
 */
public final class IntentInitializer {
    public final SetupPlaygroundFragment fragment;
    public final int position;
    public final int kind;

    public IntentInitializer(SetupPlaygroundFragment fragment, int position, int kind) {
        this.fragment = fragment;
        this.position = position;
        this.kind = kind;
    }

    public Intent i(Intent intent) {
        ArrayList<String> paths = new ArrayList<>();
        for (Object item : fragment.getPhotosAdapter().items) {
            File file = ((PhotoModel) item).getFile();
            paths.add(file != null ? file.getPath() : null);
        }
        intent.putExtra("bundle_images", paths.toArray(new String[0]));
        intent.putExtra("bundle_selected_position", position);
        return intent;
    }
}
