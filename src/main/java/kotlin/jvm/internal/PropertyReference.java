/*
 * Property reference whose reflection the subclass computes lazily and which is cached in
 * reflected. When the notNull flag is set, the reference reflects itself instead. equals, hashCode
 * and toString all route through getReflected or through the owner, name and signature.
 */
package kotlin.jvm.internal;

import com.google.android.gms.internal.measurement.E2_2;

import reflect.KCallable;
import reflect.KProperty;

public abstract class PropertyReference
        extends CallableReferenceBase implements KProperty {
    public final boolean notNull;

    public PropertyReference(
            Object receiver, Class jClass, String name, String signature, int flags
    ) {
        super(receiver, jClass, name, signature, (flags & 1) == 1);

        // Bit 1 of flags: flags 2 or 3 set notNull, and flags 0 or 1 leave it clear, while bit 0
        // still gives the top-level flag.
        this.notNull = (flags & 2) == 2;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof PropertyReference) {
            CallableReferenceBase that = (PropertyReference) other;
            // computeOwner is dereferenced directly here and in hashCode, so both references need
            // a non-null owner, unlike in FunctionReference.
            return computeOwner().equals(that.computeOwner())
                    && name.equals(that.name)
                    && signature.equals(that.signature)
                    && Intrinsics.areEqual(receiver, that.receiver);
        }
        if (other instanceof KProperty) {
            return other.equals(getReflected());
        }
        return false;
    }

    public final KCallable getReflected() {
        if (notNull) {
            return this;
        }
        KCallable reflected = this.reflected;
        // The first call fills the cache, so later calls return the same object without
        // recomputing it.
        if (reflected == null) {
            reflected = computeReflected();
            this.reflected = reflected;
        }
        return reflected;
    }

    @Override
    public final int hashCode() {
        int result = computeOwner().hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = result + signature.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        KCallable reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        return E2_2.h(new StringBuilder("property "), name, " (Kotlin reflection is not available)");
    }
}
