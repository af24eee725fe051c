package g1;

/** Stand-in for a Glide model cache (internal name) of the given size in bytes. */
public class n_2 {
    public final long size;

    public n_2(long size) {
        this.size = size;
    }
}
