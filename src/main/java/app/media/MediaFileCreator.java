package app.media;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.io.File;

/** Reads a MediaFile back in the order writeToParcel wrote it: uri, then file. */
public final class MediaFileCreator implements Parcelable.Creator<MediaFile> {
    @Override
    public MediaFile createFromParcel(Parcel parcel) {
        Uri uri = parcel.readParcelable(MediaFile.class.getClassLoader());
        return new MediaFile(uri, (File) parcel.readSerializable());
    }

    @Override
    public MediaFile[] newArray(int size) {
        return new MediaFile[size];
    }
}
