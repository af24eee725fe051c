package app.connection;

/**
 * Stand-in for the options of a Google Play services API client.
 */
public class ClientOptions {
}
