package h6;

/** Stand-in for an OkHttp route (internal name) kept in the failed-route set. */
public class D_2 {
}
