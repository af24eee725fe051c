package app.api;

/**
 * Stand-in for a Google Play services API descriptor, named by a failed connection.
 */
public final class ApiDescriptor {
}
