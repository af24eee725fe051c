package g1;

/** Stand-in for a Glide model cache (internal name) of the given size. */
public class z_2 {
    public final int size;

    public z_2(int size) {
        this.size = size;
    }
}
