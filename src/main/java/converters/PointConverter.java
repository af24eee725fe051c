package converters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.graphics.drawable.DrawableKt;
import androidx.recyclerview.widget.RecyclerView;

import app.media.MediaFile;
import app.search.LatLng;

import com.yandex.mapkit.geometry.Point;

import ru.pelrafen.R;

/**
 * Turns a map point into the app's LatLng, and a drawable into a bitmap of its own size; finds the
 * profile editor's views. An instance is the photo picker's callback: a subclass overrides what it
 * handles of a pick's outcome (source is the picker's code of gallery or camera).
 */
public class PointConverter {
    public PointConverter() {
    }

    public void onPhotosPicked(MediaFile[] photos, int source) {
    }

    public void onPickError(int source, Throwable error) {
    }

    public void onPickCanceled(int source) {
    }

    public static AppCompatImageView avatarView(Activity activity) {
        return activity.findViewById(R.id.ivAvatar);
    }

    public static AppCompatImageView photoView(Activity activity) {
        return avatarView(activity);
    }

    public static AppCompatImageView photoButton(Activity activity) {
        return activity.findViewById(R.id.ivRemovePhoto);
    }

    public static AppCompatImageView removePhotoButton(Activity activity) {
        return photoButton(activity);
    }

    public static AppCompatEditText nicknameInput(Activity activity) {
        return activity.findViewById(R.id.etNickname);
    }

    public static RecyclerView sportsList(Activity activity) {
        return activity.findViewById(R.id.rvSportTypes);
    }

    public static LatLng toLatLng(Point point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
