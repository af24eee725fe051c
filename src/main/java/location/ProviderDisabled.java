/*
 * Value state emitted from LocationUpdateListener.onProviderDisabled that holds an int provider
 * code. Equality compares only the code. hashCode and toString pass the code through v.h.c and
 * E2_2.o.
 */
package location;

import com.google.android.gms.internal.measurement.E2_2;

public final class ProviderDisabled extends LocationState {
    public final int provider;

    public ProviderDisabled(int i) {
        super();
        E2_2.j(i, "provider");
        this.provider = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProviderDisabled)) {
            return false;
        }
        return this.provider == ((ProviderDisabled) obj).provider;
    }

    public final int hashCode() {
        return v.h.c(this.provider);
    }

    public final String toString() {
        return "StateProviderDisabled(provider=" + E2_2.o(this.provider) + ")";
    }
}
