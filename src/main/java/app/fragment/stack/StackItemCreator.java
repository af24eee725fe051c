/*
 * Rebuilds a StackItem from a Parcel by reading the tag and then the group name, in the order
 * StackItem.writeToParcel writes them.
 */
package app.fragment.stack;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.h;

public final class StackItemCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        h.g(parcel, "parcel");
        String fragmentTag = parcel.readString();
        // If either string is read as null, the method throws IllegalArgumentException, so every
        // restored item has both values set.
        if (fragmentTag == null) {
            throw new IllegalArgumentException("Required value was null.");
        } else {
            String groupName = parcel.readString();
            if (groupName == null) {
                throw new IllegalArgumentException("Required value was null.");
            } else {
                return new StackItem(fragmentTag, groupName);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new StackItem[i];
    }
}
