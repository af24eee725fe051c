/*
 * Mutable box holding one int, so several pieces of code can read and change it through a shared
 * reference.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class IntRef implements Serializable {
    public int element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
