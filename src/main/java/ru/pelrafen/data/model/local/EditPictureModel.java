/*
 * Mutable holder for one picture Uri, which is null until set.
 */
package ru.pelrafen.data.model.local;

import android.net.Uri;

public final class EditPictureModel {
    private Uri picture;

    public final Uri getPicture() {
        return picture;
    }

    public final void setPicture(Uri picture) {
        this.picture = picture;
    }
}
