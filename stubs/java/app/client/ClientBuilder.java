package app.client;

/**
 * Stand-in for the builder of a Google Play services API client, handed to the connecting state.
 */
public class ClientBuilder {
}
