package e2;

import android.os.Parcel;

/** Stand-in for a Play services request (internal): it carries no fields here. */
public class o {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
