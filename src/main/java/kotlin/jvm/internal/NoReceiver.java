/*
 * Singleton marker that a reference stores as its receiver when none is bound.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public final class NoReceiver implements Serializable {
    public static final NoReceiver NO_RECEIVER = new NoReceiver();
}
