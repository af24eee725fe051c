/*
 * Base for queue-fusion handles that keep their state in an AtomicInteger; offer always throws, so
 * nothing can be pushed in from outside.
 */
package app.reactive.operators;

import app.reactive.fuseable.QueueFuseable;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicQueueDisposable extends AtomicInteger implements QueueFuseable {

    @Override
    public final boolean offer(Object value) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
