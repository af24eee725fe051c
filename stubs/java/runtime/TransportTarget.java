package runtime;

/**
 * Stand-in for Firebase data transport's destination of events: the backend's name.
 */
public final class TransportTarget {
    public final String backendName;

    public TransportTarget(String backendName) {
        this.backendName = backendName;
    }
}
