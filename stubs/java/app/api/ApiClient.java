package app.api;

/**
 * Stand-in for a Google Play services API client (Play services do not run on this host): the
 * connection state disconnects it.
 */
public interface ApiClient {
    void disconnect();
}
