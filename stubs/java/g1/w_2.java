package g1;

/** Stand-in for Glide's model-loader registry (internal name) that factories build from. */
public class w_2 {
}
