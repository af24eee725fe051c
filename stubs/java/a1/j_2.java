package a1;

/** Stand-in for Glide's encoding options (internal name): none are read here. */
public class j_2 {
}
