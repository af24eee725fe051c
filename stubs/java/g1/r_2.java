package g1;

/** Stand-in for a Glide model-loader factory (internal name): f(registry) builds a loader. */
public interface r_2 {
    q_2 f(w_2 registry);
}
