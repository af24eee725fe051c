package app.measurement;

/** Stand-in for ads-adservices' DeletionRequest (the library is not served); the app builds none. */
public final class DeletionRequest {
}
