package app.transport;

/**
 * Stand-in for Firebase data transport's factory of named transports.
 */
public interface TransportFactory {
}
