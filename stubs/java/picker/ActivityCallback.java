package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.media.MediaFile;
import converters.PointConverter;

/**
 * Stand-in for the image-picker library the app uses (not served): it asks the system's gallery or
 * camera for a photo, and turns the answer that comes back to the activity into a file in the
 * app's cache, handed to the callback as a MediaFile.
 */
public final class ActivityCallback {
    /** Request codes of a gallery and a camera pick; they are also the callback's source. */
    public static final int GALLERY = 34961;
    public static final int CAMERA = 34962;

    private final Context context;
    private File cameraFile;

    public ActivityCallback(Context context) {
        this.context = context;
    }

    public ActivityCallback build() {
        return this;
    }

    public void launchGallery(Activity activity) {
        activity.startActivityForResult(galleryIntent(), GALLERY);
    }

    public void launchCamera(Activity activity) {
        activity.startActivityForResult(cameraIntent(), CAMERA);
    }

    /** From a fragment, the answer comes back to the fragment's onActivityResult. */
    public void launchGallery(Fragment fragment) {
        fragment.startActivityForResult(galleryIntent(), GALLERY);
    }

    public void launchCamera(Fragment fragment) {
        fragment.startActivityForResult(cameraIntent(), CAMERA);
    }

    private Intent galleryIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }

    private Intent cameraIntent() {
        cameraFile = new File(context.getCacheDir(), "camera-" + System.currentTimeMillis() + ".jpg");
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
    }

    /** Answers of other requests are left alone. */
    public void handleResult(int requestCode, int resultCode, Intent data, Activity activity, PointConverter callback) {
        if (requestCode != GALLERY && requestCode != CAMERA) {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callback.onPickCanceled(requestCode);
            return;
        }
        try {
            MediaFile photo;
            if (requestCode == CAMERA) {
                photo = new MediaFile(Uri.fromFile(cameraFile), cameraFile);
            } else {
                Uri uri = data.getData();
                File file = new File(activity.getCacheDir(), "picked-" + System.currentTimeMillis() + ".jpg");
                try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                    in.transferTo(out);
                }
                photo = new MediaFile(uri, file);
            }
            callback.onPhotosPicked(new MediaFile[]{photo}, requestCode);
        } catch (IOException | RuntimeException e) {
            callback.onPickError(requestCode, e);
        }
    }
}
