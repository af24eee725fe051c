package e2;

/** Stand-in for a Play services API client (internal): u() is its connected service. */
public class f_2 {
    public Object service;

    public Object u() {
        return service;
    }
}
