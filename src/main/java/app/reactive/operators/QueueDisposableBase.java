/*
 * Base for queue-fusion handles without atomic state; offer always throws
 * UnsupportedOperationException, so nothing can be pushed in from outside.
 */
package app.reactive.operators;

import app.reactive.fuseable.QueueFuseable;

public abstract class QueueDisposableBase implements QueueFuseable {
    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
