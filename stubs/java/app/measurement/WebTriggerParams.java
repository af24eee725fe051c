package app.measurement;

/** Stand-in for ads-adservices' WebTriggerParams (the library is not served); the app builds none. */
public final class WebTriggerParams {
}
