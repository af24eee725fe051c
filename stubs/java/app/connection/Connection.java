package app.connection;

/**
 * Stand-in for the connection a Google Play services client holder keeps.
 */
public interface Connection {
    boolean isConnected();
}
