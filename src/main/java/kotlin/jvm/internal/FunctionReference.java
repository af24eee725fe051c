/*
 * Function reference that reflects itself: computeReflected returns this, and equals and toString
 * fill the reflected cache with this when it is empty. Equality with another FunctionReference
 * compares name, signature, flags, arity, receiver and owner. hashCode uses only owner, name and
 * signature, so equal references hash alike.
 */
package kotlin.jvm.internal;

import strings.StringFormatter;

import core.Function;

import reflect.KCallable;

public abstract class FunctionReference
        extends CallableReferenceBase
        implements FunctionBase, KCallable, Function {
    public final int arity;
    public final int flags;

    public FunctionReference(int arity, Class jClass, String name, String signature, int flags) {
        // Unbound form: it stores NoReceiver.NO_RECEIVER, so two unbound references still compare
        // equal on receiver.
        this(arity, NoReceiver.NO_RECEIVER, jClass, name, signature, flags);
    }

    public FunctionReference(
            int arity,
            Object receiver,
            Class jClass,
            String name,
            String signature,
            int flags
    ) {
        // Bit 0 of flags becomes the top-level flag; for example, flags 3 gives true and flags 2
        // gives false.
        super(receiver, jClass, name, signature, (flags & 1) == 1);

        this.arity = arity;
        this.flags = flags;
    }

    @Override
    public final int getArity() {
        return arity;
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof FunctionReference) {
            FunctionReference that = (FunctionReference) other;
            return name.equals(that.name)
                    && signature.equals(that.signature)
                    && flags == that.flags
                    && arity == that.arity
                    && Intrinsics.areEqual(receiver, that.receiver)
                    && Intrinsics.areEqual(computeOwner(), that.computeOwner());
        }
        // Any other KCallable is asked whether it equals the cached reflection, which these steps
        // set to this reference when the cache is empty.
        if (other instanceof KCallable) {
            KCallable reflected = this.reflected;
            if (reflected == null) {
                computeReflected();
                this.reflected = this;
                reflected = this;
            }
            return other.equals(reflected);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null owner contributes 0. Otherwise, with owner hash h, the result is (31h + name
        // hash) * 31 + signature hash, overflowing silently as int arithmetic.
        int result = computeOwner() == null ? 0 : computeOwner().hashCode() * 31;
        result = (result + name.hashCode()) * 31;
        result = result + signature.hashCode();
        return result;
    }


    @Override
    public final String toString() {
        // Without a reflection implementation the reference reflects itself.
        KCallable reflected = this.reflected;
        if (reflected == null) {
            computeReflected();
            this.reflected = this;
            reflected = this;
        }
        if (reflected != this) {
            return reflected.toString();
        }
        // The JVM names constructors <init>, so they print as a constructor rather than as a
        // function named <init>.
        if ("<init>".equals(name)) {
            return "constructor (Kotlin reflection is not available)";
        }
        return StringFormatter.concat("function ", name, " (Kotlin reflection is not available)");
    }
}
