package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

import app.util.ToastHelper;

/**
 * What comes back from work started on a screen, with the screen's context; kind picks the
 * reaction. Kind 2: a rendered story image (a File), offered to the apps that share pictures;
 * kind 3: the rendering failed.
 */
public final class ContextConsumer implements io.reactivex.rxjava3.functions.Consumer<Object> {
    /** The app's FileProvider, declared in the manifest, serving files/stories. */
    public static final String FILES_AUTHORITY = "ru.pelrafen.files";

    public final Context context;
    public final int kind;

    public ContextConsumer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 2:
                Uri image = FileProvider.getUriForFile(context, FILES_AUTHORITY, (File) value);
                Intent share = new Intent(Intent.ACTION_SEND).setType("image/png").putExtra(Intent.EXTRA_STREAM, image)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                context.startActivity(Intent.createChooser(share, "Поделиться"));
                break;
            case 3:
                ToastHelper.show("Не получилось подготовить картинку");
                break;
            default:
                break;
        }
    }
}
