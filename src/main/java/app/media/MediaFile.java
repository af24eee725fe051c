/*
 * Parcelable value that pairs a Uri with a File. Equality, hashing and toString all use both
 * fields. writeToParcel writes the Uri first and then the File, so reading the parcel back must
 * follow the same order.
 */
package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

import kotlin.jvm.internal.h;

public final class MediaFile implements Parcelable {
    public static final MediaFileCreator CREATOR = new MediaFileCreator();
    public final File file;
    public final Uri uri;

    public MediaFile(Uri uri, File file) {
        h.g(uri, "uri");
        this.uri = uri;
        this.file = file;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaFile)) {
            return false;
        }
        MediaFile mediaFile = (MediaFile) obj;
        // Two instances are equal when h.a holds for their uri fields and for their file fields.
        if (h.a(this.uri, mediaFile.uri) && h.a(this.file, mediaFile.file)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        Uri uri2 = this.uri;
        int i = 0;
        // The hash is 31 times the uri hash plus the file hash, and a null field counts as 0. For
        // example, a uri hash of 2 with a null file gives 62.
        int hashCode = (uri2 != null ? uri2.hashCode() : 0) * 31;
        File file2 = this.file;
        if (file2 != null) {
            i = file2.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        return "MediaFile(uri=" + this.uri + ", file=" + this.file + ")";
    }

    public void writeToParcel(Parcel parcel, int i) {
        h.g(parcel, "parcel");
        parcel.writeParcelable(this.uri, i);
        parcel.writeSerializable(this.file);
    }

}
