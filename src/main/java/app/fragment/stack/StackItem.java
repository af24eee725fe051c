/*
 * Parcelable pair of a fragment tag and a group name. It is written to a Parcel as two strings and
 * rebuilt by StackItemCreator. Equality and hashing cover both fields.
 */
package app.fragment.stack;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.h;

public final class StackItem implements Parcelable {
    public final String fragmentTag;
    public final String groupName;
    public static final StackItemCreator CREATOR = new StackItemCreator();

    public StackItem(String fragmentTag, String groupName) {
        super();
        h.g(groupName, "groupName");
        this.fragmentTag = fragmentTag;
        this.groupName = groupName;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        h.g(parcel, "parcel");
        parcel.writeString(this.fragmentTag);
        parcel.writeString(this.groupName);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof StackItem) {
                StackItem that = (StackItem) other;
                if (h.a(this.fragmentTag, that.fragmentTag) && h.a(this.groupName, that.groupName)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the hashes as tagHash * 31 + groupHash, with null counted as 0. For example,
        // tag "a" (97) and group "b" (98) give 97 * 31 + 98 = 3105.
        int result = this.fragmentTag != null ? this.fragmentTag.hashCode() : 0;
        int hash = result * 31;
        String group = this.groupName;
        result = group != null ? group.hashCode() : 0;
        return hash + result;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "StackItem(fragmentTag=" + this.fragmentTag + ", groupName=" + this.groupName + ")";
    }
}
