package app.module;

/**
 * The graph's network module: it selects the HTTP client's provider in DependencyFactory and
 * holds no state.
 */
public final class NetworkModule {
}
