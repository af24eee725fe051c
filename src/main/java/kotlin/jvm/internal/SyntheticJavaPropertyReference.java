/*
 * Property reference for a Java getter exposed as a property, built with no receiver and flags 0,
 * whose computeReflected returns this. Reading through get always ends in an exception.
 * throwIfUnsupported checks the private notNull field and then the reflection, and get throws
 * anyway if those checks pass.
 */
package kotlin.jvm.internal;

import kotlin.jvm.KotlinReflectionNotSupportedError;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public class SyntheticJavaPropertyReference
        extends PropertyReference1
        implements KProperty, Function1 {
    /** Flag bit 1 of the library's PropertyReference, which keeps it private; the constructor passes flags 0. */
    private final boolean notNull = false;

    public final void throwIfUnsupported() {
        if (notNull) {
            throw new UnsupportedOperationException(
                    "Kotlin reflection is not yet supported for synthetic Java properties. "
                    + "Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980"
            );
        }

        // With flags 0 the inherited notNull is false, and computeReflected returns this, so with
        // an empty cache getReflected yields this and the error below is raised.
        KCallable reflected = getReflected();

        if (reflected == this) {
            throw new KotlinReflectionNotSupportedError(
                    "Kotlin reflection implementation is not found at runtime. "
                    + "Make sure you have kotlin-reflect.jar in the classpath"
            );
        }

        SyntheticJavaPropertyReference property = (SyntheticJavaPropertyReference) (KProperty) reflected;
        property.throwIfUnsupported();
    }

    @Override
    public final Object get(Object receiver) {
        throwIfUnsupported();
        // throw null raises a NullPointerException, so the method never returns a value.
        throw null;
    }

    public SyntheticJavaPropertyReference(
            ClassBasedDeclarationContainer holder, String name, String signature
    ) {
        super(
                NoReceiver.NO_RECEIVER,
                holder.getJClass(),
                name,
                signature,
                0
        );
    }

    @Override
    public final KCallable computeReflected() {
        return this;
    }
}
