/*
 * Value state emitted from LocationUpdateListener.onStatusChanged. It holds the provider code, the
 * status int and an extras Bundle that may be null. Two instances are equal only when the provider
 * and status match and the extras also pass h.a.
 */
package location;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.E2_2;

import kotlin.jvm.internal.h;

public final class StatusChanged extends LocationState {
    public final Bundle extras;
    public final int provider;
    public final int status;

    public StatusChanged(int i, int i2, Bundle bundle) {
        super();
        E2_2.j(i, "provider");
        this.provider = i;
        this.status = i2;
        this.extras = bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusChanged)) {
            return false;
        }
        StatusChanged statusChanged = (StatusChanged) obj;
        if (this.provider != statusChanged.provider) {
            return false;
        }
        if (this.status != statusChanged.status) {
            return false;
        }
        return h.a(this.extras, statusChanged.extras);
    }

    public final int hashCode() {
        // Fields are combined with the multiplier 31. For example, if v.h.c gives 2 and status is
        // 1, c is (2*31+1)*31 = 1953. The Bundle hash is then added, or 0 when extras is null.
        int c = ((v.h.c(this.provider) * 31) + Integer.hashCode(this.status)) * 31;
        Bundle bundle = this.extras;
        return c + (bundle == null ? 0 : bundle.hashCode());
    }

    public final String toString() {
        return "StateStatusChanged(provider=" + E2_2.o(this.provider) + ", status=" + this.status + ", extras=" + this.extras + ")";
    }
}
