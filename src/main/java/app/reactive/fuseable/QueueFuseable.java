package app.reactive.fuseable;

import queues.QueueDisposable;

/**
 * The operators' name for a queue-fuseable upstream.
 */
public interface QueueFuseable extends QueueDisposable {
}
