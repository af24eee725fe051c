package g1;

/** Stand-in for a Glide model loader (internal name). */
public interface q_2 {
}
