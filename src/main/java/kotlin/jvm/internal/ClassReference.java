/*
 * Wraps a Java Class as a KClass with no reflection behind it. Identity is the wrapped class, so
 * equals and hashCode both delegate to it, and toString marks reflection as unavailable.
 */
package kotlin.jvm.internal;

public final class ClassReference implements KClass {
    public final Class jClass;

    public ClassReference(Class jClass) {
        super();
        Intrinsics.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return jClass;
    }

    @Override
    public boolean equals(Object other) {
        // Only another ClassReference can be equal, so a different KClass implementation for the
        // same class compares unequal.
        if (other instanceof ClassReference) {
            Class otherJClass = ((ClassReference) other).jClass;
            return Intrinsics.areEqual(jClass, otherJClass);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass + " (Kotlin reflection is not available)";
    }
}
