package protocol;

import java.util.List;

/**
 * Stand-in for Firebase data transport's batch of log requests sent in one upload.
 */
public final class LogBatch {
    public final List logRequests;

    public LogBatch(List logRequests) {
        this.logRequests = logRequests;
    }
}
