package queues;

import app.disposable.Disposable;

/**
 * An upstream that may hand its values over as a queue: requestFusion answers the mode granted
 * (0 none, 1 synchronous, 2 asynchronous).
 */
public interface QueueDisposable extends SimpleQueue, Disposable {
    int requestFusion(int mode);
}
