/*
 * Holds the data shared by callable references: the bound receiver, declaring class, name,
 * signature and a top-level flag. It also turns the declaring class into a KClass. Subclasses
 * supply computeReflected, and its result is cached in the transient reflected field, which
 * default Java serialization skips.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

import kotlin.reflect.KCallable;
import kotlin.reflect.KClass;

public abstract class CallableReferenceBase implements KCallable, Serializable {
    public final Object receiver;

    public transient KCallable reflected;

    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean isTopLevel;

    public CallableReferenceBase(
            Object receiver, Class owner, String name, String signature, boolean isTopLevel
    ) {
        super();

        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public abstract KCallable computeReflected();

    public final KClass computeOwner() {
        Class owner = this.owner;

        if (owner == null) {
            return null;
        } else {
            // Top-level declarations get a fresh ClassReference wrapper on each call, while others
            // are resolved through Reflection.
            if (isTopLevel) {
                return new ClassReference(owner);
            } else {
                return Reflection.getOrCreateKotlinClass(owner);
            }
        }
    }
}
