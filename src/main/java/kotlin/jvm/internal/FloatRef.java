/*
 * Mutable box holding one float, so several pieces of code can read and change it through a shared
 * reference.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class FloatRef implements Serializable {
    public float element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
