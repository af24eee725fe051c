package app.measurement;

/** Stand-in for ads-adservices' WebSourceParams (the library is not served); the app builds none. */
public final class WebSourceParams {
}
