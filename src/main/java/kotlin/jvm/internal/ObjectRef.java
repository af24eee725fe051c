/*
 * Mutable box holding one object reference, so several pieces of code can read and change it
 * through a shared holder.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class ObjectRef implements Serializable {
    public Object element;

    @Override
    public final String toString() {
        return String.valueOf(element);
    }
}
