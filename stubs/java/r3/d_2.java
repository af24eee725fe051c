package r3;

/** Stand-in for Firebase's component factory: j(container) makes the component. */
public interface d_2 {
    Object j(V7.f_2 container);
}
